package app.upload.task;

import app.upload.task.model.StsToken;

class CredentialMapper implements h.b.e_2<StsToken, String> {
    final OssUploader uploader;

    CredentialMapper(OssUploader uploader) {
        this.uploader = uploader;
    }

    /**
     * Replaces the uploader's client with one built from this token; the returned string carries
     * nothing.
     */
    @Override
    public String a(StsToken stsToken) {
        uploader.oss = uploader.createClient(stsToken);
        return "";
    }
}
