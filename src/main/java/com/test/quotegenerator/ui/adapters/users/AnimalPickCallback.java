/*
 * Stores the animal image the user picks, logs it as an analytics event and refreshes the sticker
 * pals list so its fill-profile card reflects the new choice.
 */
package com.test.quotegenerator.ui.adapters.users;

import io.reactivex.rxjava3.functions.Consumer;

import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.utils.Utils;

class AnimalPickCallback implements Consumer {

    final StickerPalsAdapter adapter;

    AnimalPickCallback(StickerPalsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Logs only the file name taken from the picked path, but saves the full path, then redraws
     * every row of the adapter.
     */
    public void saveAnimal(String filename) {

        AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(filename));
        PrefManager.instance().setUserAnimal(filename);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void accept(Object filename) {
        // Cast to String, so any other emitted type throws ClassCastException.
        this.saveAnimal((String) filename);
    }
}
