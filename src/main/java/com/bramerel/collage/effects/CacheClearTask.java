/*
 * Background task started by EffectBitmap.clearCache that empties the in-memory preview map and
 * then deletes the entries directly inside the cache directory.
 */
package com.bramerel.collage.effects;

import android.os.AsyncTask;

import java.io.File;

public class CacheClearTask extends AsyncTask {
    final EffectBitmap loader;

    @Override
    protected Object doInBackground(Object... params) {
        return deleteCacheFiles((Void[]) params);
    }

    public CacheClearTask(EffectBitmap paramBitmapManager) {
        super();

        this.loader = paramBitmapManager;
    }

    protected Void deleteCacheFiles(Void... paramArrayOfVoid) {
        this.loader.memoryCache.clear();
        File[] files = this.loader.cacheDir.listFiles();
        // listFiles returns null when the directory is missing or cannot be listed, which leaves
        // nothing to delete.
        if (files == null)
            return null;
        for (File localObject : files)
            ((File) localObject).delete();
        return null;
    }
}
