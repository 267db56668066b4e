/*
 * Observer that writes a file load's Boolean result to the log through Logger.e.
 */
package com.test.quotegenerator.io.datamanagers;

import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.listeners.SimpleObserver;

class FileLoadResultObserver extends SimpleObserver {

    public void logLoadResult(Boolean result)
    {
        Logger.e("Load file result : " + result);
    }

    @Override
    public void onResult(Object data) {
        // The cast expects a Boolean; null is logged as "null".
        logLoadResult((Boolean)data);
    }
}
