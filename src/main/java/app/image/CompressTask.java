/*
 * Compresses a list of image paths with Luban into the owner's picture directory, skipping GIFs
 * through NonGifFilter and naming each output through Md5Renamer.
 */
package app.image;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.functions.Func1;

import top.zibin.luban.Luban;

import app.core.common.context.AppContext;

class CompressTask implements Func1<List<String>, List<File>> {
    final ImageCompressor owner;

    CompressTask(ImageCompressor owner) {
        this.owner = owner;
    }

    @Override
    public List<File> call(List<String> srcImages) {
        try {
            Luban.Builder builder = Luban.with(AppContext.getContext());
            builder.setTargetDir(owner.getOutputDir());
            builder.load(srcImages);
            builder.filter(new NonGifFilter(this));
            builder.setRenameListener(new Md5Renamer(this));

            return builder.get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
