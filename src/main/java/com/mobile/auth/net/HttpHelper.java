/*
 * Performs an HTTPS POST and HTTP or HTTPS GET requests and returns each response body as a
 * string, or null when a request throws or ends in a status it does not handle. post sends a text
 * body and accepts the handshake for one fixed host name only. doGets and doGet can bind the
 * connection to a given Network, and they follow 302 redirects themselves by calling each other
 * according to the Location scheme. doGets first reads the redirect query for messageid and
 * err_code, and turns an error code into a JSON result instead of following the redirect. The
 * messageId field keeps the last seen messageid across loop passes, recursive calls and separate
 * calls on the same instance. readStream drains and closes every successful response stream.
 */
package com.mobile.auth.net;

import android.net.Network;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

import com.mobile.auth.gatewayauth.ExceptionHandler;
import com.mobile.auth.log.Logger;

public class HttpHelper {

	/**
	 * Returns the body of a 200 response, or null on any other status or any exception; the
	 * finally block disconnects on every path.
	 */
	public String post(String uri, String body) {
		HttpsURLConnection urlConn = null;
		try {
			Logger.debug(uri);
			SSLContext sslcontext = SSLContext.getInstance("TLS");
			// Passing null key and trust managers makes the context use the platform default ones.
			sslcontext.init(null, null, new SecureRandom());
			URL url = new URL(uri);
			urlConn = (HttpsURLConnection) url.openConnection();
			urlConn.setDoInput(true);
			urlConn.setDoOutput(true);
			urlConn.setUseCaches(false);
			urlConn.setInstanceFollowRedirects(true);
			urlConn.setRequestMethod("POST");
			urlConn.setReadTimeout(10000);
			urlConn.setConnectTimeout(10000);
			// Any host name other than the single accepted one fails verification, so the request
			// throws and the method returns null.
			urlConn.setHostnameVerifier(new UnilogHostnameVerifier());
			urlConn.setSSLSocketFactory(sslcontext.getSocketFactory());
			urlConn.setRequestProperty("Content-Type", "text/plain");
			urlConn.addRequestProperty("Connection", "close");
			urlConn.connect();
			// With a null or empty body nothing is written, and the request goes out with no
			// content.
			if (!TextUtils.isEmpty(body)) {
				DataOutputStream dos = new DataOutputStream(urlConn.getOutputStream());
				// getBytes uses the platform default charset.
				dos.write(body.getBytes());
				dos.flush();
				dos.close();
			}
			// The first getResponseCode call sends the request and reads the status; the later
			// call returns the cached value.
			Logger.debug("getResponseCode:" + urlConn.getResponseCode());
			if (urlConn.getResponseCode() == 200) {
				return readStream(urlConn.getInputStream());
			}
		} catch (Exception e) {
			Logger.error("uploadLogs:" + e.getMessage());
		} finally {
			try {
				if (urlConn != null) {
					urlConn.disconnect();
				}
			} catch (Throwable e) {
				ExceptionHandler.handle(e);
			}
		}
		return null;
	}

	/**
	 * GETs an HTTPS URL with optional headers, using 5-second timeouts and the default host name
	 * check; returns the body on 200, an error JSON or the followed redirect's result on 302, and
	 * null otherwise or on exception.
	 */
	public String doGets(String baseUrl, HashMap<String, String> headerMap, Network network) {
		HttpsURLConnection connection = null;
		String response = null;
		try {
			Logger.debug(baseUrl);
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, null, new java.security.SecureRandom());
			URL url = new URL(baseUrl);
			// Network.openConnection exists only from API 21, so older devices and a null network
			// use the default route.
			if (network != null && Build.VERSION.SDK_INT >= 21) {
				connection = (HttpsURLConnection) network.openConnection(url);
			} else {
				connection = (HttpsURLConnection) url.openConnection();
			}
			connection.setDoInput(true);
			connection.setDoOutput(false);
			connection.setUseCaches(false);
			// Automatic redirects are off so a 302 can be parsed here and followed on the same
			// network.
			connection.setInstanceFollowRedirects(false);
			connection.setReadTimeout(5000);
			connection.setConnectTimeout(5000);
			connection.setRequestMethod("GET");
			connection.setSSLSocketFactory(sc.getSocketFactory());
			connection.setHostnameVerifier(new HostnameVerifier() {
				@Override
				public boolean verify(String hostname, SSLSession session) {
					return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
				}
			});
			// setRequestProperty replaces any earlier value for a key; a null map adds no headers.
			if (headerMap != null) {
				for (String key : headerMap.keySet()) {
					connection.setRequestProperty(key, headerMap.get(key));
				}
			}
			connection.addRequestProperty("Connection", "keep-alive");
			connection.connect();
			if (connection.getResponseCode() == 200) {
				response = readStream(connection.getInputStream());
			} else if (connection.getResponseCode() == 302) {
				String location = connection.getHeaderField("Location");
				if (!TextUtils.isEmpty(location)) {
					String[] arr = location.split("\\?");
					if (arr != null && arr.length == 2) {
						String info = arr[1];
						String[] infoArr = info.split("&");
						String[] tempArr;
						if (infoArr != null) {
							int i = 0;
							while (i < infoArr.length) {
								// contains matches anywhere in the pair; an empty value such as
								// "messageid=" splits to one part and "messageid=a=b" to three, so
								// both are ignored.
								if (infoArr[i].contains("messageid=")) {
									tempArr = infoArr[i].split("=");
									if (tempArr.length == 2) {
										messageId = tempArr[1];
									}
								}
								// The first err_code pair with a value ends parsing, so a
								// messageid placed after it is never read and data holds the
								// earlier value, initially "".
								if (infoArr[i].contains("err_code=")) {
									tempArr = infoArr[i].split("=");
									if (tempArr.length == 2) {
										String errorCode = tempArr[1];
										JSONObject tokenJSON = new JSONObject();
										tokenJSON.put("code", errorCode);

										String msg;
										// Codes -1, -2, -4, -5, -10 and -11 get fixed texts; any
										// other code, e.g. "7", gives "(7)" followed by a fixed
										// suffix.
										if (errorCode.equals("-1")) {
											// Example: the query "messageid=abc&err_code=-4"
											// returns {"code":"-4","msg":<text for
											// -4>,"data":"abc"}.
											msg = "(-1)ret_url长度超限(最大1024)";
										} else if (errorCode.equals("-2")) {
											msg = "(-2)公网IP校验错误(未匹配到省分信息)";
										} else if (errorCode.equals("-4")) {
											msg = "(-4)缺失APPID";
										} else if (errorCode.equals("-5")) {
											msg = "(-5)当前省分暂不支持取号";
										} else if (errorCode.equals("-10")) {
											msg = "(-10)系统内部错误";
										} else if (errorCode.equals("-11")) {
											msg = "(-11)私网IP校验错误";
										} else {
											msg = "(" + errorCode + ")未知错误";
										}

										tokenJSON.put("msg", msg);
										tokenJSON.put("data", messageId);
										response = tokenJSON.toString();
										// Returning here still runs the finally block, so the
										// connection is disconnected.
										return response;
									}
								}

								++i;
							}
						}
					}

					// Without an error code the redirect is followed; the check ignores case,
					// headers are not carried over, and a relative Location goes to doGet, where
					// new URL throws and the result is null.
					if (location.toLowerCase().startsWith("https")) {
						response = doGets(location, null, network);
					} else {
						response = doGet(location, null, network);
					}
				}
			}
		} catch (Exception e) {
			Logger.error("requestGets error!" + e.getMessage());
			Logger.info("rquri:" + baseUrl);
			Logger.exception(e);
		} finally {
			try {
				if (connection != null) {
					connection.disconnect();
				}
			} catch (Throwable e) {
				ExceptionHandler.handle(e);
			}
		}

		return response;
	}

	/**
	 * Both check methods return without throwing for any chain, and getAcceptedIssuers returns an
	 * empty array.
	 */
	class TrustAllManager implements X509TrustManager {
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			X509Certificate[] issuers = null;

			try {
				issuers = new X509Certificate[0];
			} catch (Throwable e) {
				ExceptionHandler.handle(e);
			}

			return issuers;
		}
	}

	/**
	 * Returns true only for the one fixed host name; other names are logged and rejected.
	 */
	class UnilogHostnameVerifier implements HostnameVerifier {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			boolean flag = false;
			try {
				if ("unilog.wostore.cn".equals(hostname)) {
					return true;
				}
				Logger.error("verify hostname:" + hostname);
			} catch (Throwable e) {
				ExceptionHandler.handle(e);
			}
			return flag;
		}
	}

	/**
	 * Same flow as doGets for any URL scheme, without the custom SSL setup and without parsing the
	 * redirect query.
	 */
	public String doGet(String baseUrl, HashMap<String, String> map, Network network) {
		HttpURLConnection connection = null;
		String response = null;
		try {
			Logger.debug(baseUrl);
			URL url = new URL(baseUrl);
			if (network != null && Build.VERSION.SDK_INT >= 21) {
				connection = (HttpURLConnection) network.openConnection(url);
			} else {
				connection = (HttpURLConnection) url.openConnection();
			}
			connection.setDoInput(true);
			connection.setDoOutput(false);
			connection.setUseCaches(false);
			connection.setInstanceFollowRedirects(false);
			connection.setReadTimeout(5000);
			connection.setConnectTimeout(5000);
			connection.setRequestMethod("GET");

			if (map != null) {
				for (String key : map.keySet()) {
					connection.setRequestProperty(key, map.get(key));
				}
			}

			connection.addRequestProperty("Connection", "keep-alive");
			connection.connect();
			Logger.debug("getResponseCode:" + connection.getResponseCode());
			// Each getResponseCode call after the first returns the cached status.
			Logger.info("responseCode:" + connection.getResponseCode());
			if (connection.getResponseCode() == 200) {
				response = readStream(connection.getInputStream());
			} else if (connection.getResponseCode() == 302) {
				String location = connection.getHeaderField("Location");
				if (!TextUtils.isEmpty(location)) {
					if (location.toLowerCase().startsWith("https")) {
						response = doGets(location, null, network);
					} else {
						response = doGet(location, null, network);
					}
				}
			}
		} catch (Exception ex) {
			Logger.error("requestGet error!" + ex.getMessage());
			Logger.info("rquri:" + baseUrl);
			Logger.exception(ex);
		} finally {
			try {
				if (connection != null) {
					connection.disconnect();
				}
			} catch (Throwable e) {
				ExceptionHandler.handle(e);
			}
		}
		return response;
	}


	/**
	 * Reads in 1024-byte chunks until read returns -1, e.g. a 2500-byte body as 1024, 1024 and 452
	 * bytes, then decodes with the default charset; returns null if reading fails, and closes both
	 * streams either way.
	 */
	private String readStream(InputStream is) {
		ByteArrayOutputStream bos = null;
		String retStr = null;
		try {
			bos = new ByteArrayOutputStream();
			byte[] bffer = new byte[1024];
			int len = -1;
			while ((len = is.read(bffer)) != -1) {
				bos.write(bffer, 0, len);
			}
			byte[] data = bos.toByteArray();
			retStr = new String(data);
		} catch (Exception e) {
			Logger.error("streamToString:" + e.getMessage());
		} finally {
			try {
				if (bos != null) {
					bos.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
			}
		}
		return retStr;
	}

	/**
	 * Never reset, so a messageid from an earlier call on the same instance can appear as data in
	 * a later error JSON.
	 */
	private String messageId = "";
}
