/*
 * Shares a local image file into a WeChat chat through the WeChat open SDK. register must run
 * first to create and register the API handle. shareImage then asks the installed app for its
 * supported API level, builds a scaled thumbnail whose size depends on that level, and sends the
 * image message.
 */
package app.share.wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.core.common.context.AppContext;

public class WeChatShare {
    private IWXAPI api;

    private String makeTransaction(String type) {
        return String.valueOf(System.currentTimeMillis()) + "_" + type;
    }

    public void register() {
        api = WXAPIFactory.createWXAPI(AppContext.getContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void shareImage(String path) {
        int ret = api.getWXAppSupportAPI();
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(path);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumb = createThumbnail(path, ret, true);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * First decodes only the bounds to choose a sample size, then decodes in RGB_565 at 2 bytes
     * per pixel, then scales the result to fit inside a square no larger than thumbSize while
     * keeping the aspect ratio. Example: a 400x300 sample with thumbSize 300 gives edgeLength 300
     * and a scale of 0.75, producing 300x225. Any exception, including one from a null decode,
     * returns null.
     */
    private Bitmap createThumbnail(String mediaPath, int wxSdkVersion, boolean scaleImg) {
        try {
            if (TextUtils.isEmpty(mediaPath)) {
                return null;
            }
            int thumbSize = getThumbSize(wxSdkVersion, scaleImg);
            BitmapFactory.Options outOpt = new BitmapFactory.Options();
            outOpt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mediaPath, outOpt);
            int reqSize = thumbSize;
            outOpt.inSampleSize = calculateSampleSize(outOpt, reqSize, reqSize);
            outOpt.inJustDecodeBounds = false;
            outOpt.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bmpShare = BitmapFactory.decodeFile(mediaPath, outOpt);
            int edgeLength = Math.min(Math.min(bmpShare.getWidth(), bmpShare.getHeight()), thumbSize);
            Matrix outputMatrix = new Matrix();
            outputMatrix.setRectToRect(new RectF(0, 0, bmpShare.getWidth(), bmpShare.getHeight()), new RectF(0, 0, edgeLength, edgeLength), Matrix.ScaleToFit.CENTER);
            return Bitmap.createBitmap(bmpShare, 0, 0, bmpShare.getWidth(), bmpShare.getHeight(), outputMatrix, true);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then raises the factor until
     * the pixels per sample fall within twice the requested area. Example: 4000x3000 at 300x300
     * gives ratios 10 and 13, so the factor starts at 10. Then 12,000,000/100 = 120,000, which is
     * under the 180,000 cap, so 10 is returned.
     */
    private int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sz = 1;
        int imgHeight = options.outHeight;
        int imgWidth = options.outWidth;

        if (imgHeight > reqHeight || imgWidth > reqWidth) {
            final int heightRatio = Math.round(imgHeight / (float) reqHeight);
            final int widthRatio = Math.round(imgWidth / (float) reqWidth);

            sz = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        final float totalPixels = imgWidth * imgHeight;

        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (sz * sz) > totalReqPixelsCap) {
            ++sz;
        }
        return sz;
    }

    /**
     * Returns 300 only when the larger thumbnail is requested and the reported API level is above
     * 0x25000001; otherwise it returns 96.
     */
    private int getThumbSize(int wxSdkVersion, boolean appendContent) {
        if (appendContent && wxSdkVersion > 0x25000001) {
            return 300;
        } else {
            return 96;
        }
    }
}
