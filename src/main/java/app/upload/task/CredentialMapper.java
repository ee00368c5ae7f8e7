/*
 * Maps a fetched STS token to an OSS client stored on the uploader; the empty string it returns
 * only signals that the client is ready.
 */
package app.upload.task;

import app.upload.task.model.StsToken;

import rx.functions.Func1;

class CredentialMapper implements Func1<StsToken, String> {
    final OssUploader uploader;

    CredentialMapper(OssUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public String call(StsToken stsToken) {
        uploader.oss = uploader.createClient(stsToken);
        return "";
    }
}
