/*
 * Observer that logs the Boolean result of a file load through Logger.e.
 */
package com.test.quotegenerator.io.datamanagers;

import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.listeners.SimpleObserver;

class FileLoadResultLogger extends SimpleObserver {

    public void logLoadResult(Boolean result)
    {
        Logger.e("Load file result : " + result);
    }

    @Override
    public void onResult(Object data) {
        // Data that is not a Boolean throws ClassCastException, while null logs as "null".
        logLoadResult((Boolean)data);
    }
}
