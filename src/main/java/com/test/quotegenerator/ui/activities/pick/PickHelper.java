package com.test.quotegenerator.ui.activities.pick;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The app's picker: a dialog listing pictures, intentions, themes or texts. The chosen item is
 * emitted by the returned Observable, which then completes; closing the dialog or a failed load
 * completes it without an item.
 */
public class PickHelper {

    /**
     * A picked text. textId holds the text's prototype id, under which it is stored and reloaded.
     */
    public static class TextResult {
        public String textId;
    }

    private final Context context;

    private PickHelper(Context context) {
        this.context = context;
    }

    public static PickHelper with(Context context) {
        return new PickHelper(context);
    }

    /**
     * Offers the pictures of a path (assets, else the server), each an image path.
     */
    public Observable<String> pickImage(String path, String title) {
        PublishSubject<String> result = PublishSubject.create();
        DataManager.getPictures(path)
                .subscribe(pictures -> showImages(title, pictures, result), error -> result.onComplete());
        return result;
    }

    /**
     * Offers the given photos; the result is the chosen photo's image link.
     */
    public Observable<String> pickImage(List<PopularImages.Image> photos, String title) {
        PublishSubject<String> result = PublishSubject.create();
        List<String> links = new ArrayList<>();
        for (PopularImages.Image photo : photos) {
            links.add(photo.getImageLink());
        }
        showImages(title, links, result);
        return result;
    }

    /**
     * Offers the intentions of the sticker menu. The asking question's intention id does not
     * narrow the list: every menu intention is offered.
     */
    public Observable<Intention> pickIntention(String intentionId) {
        PublishSubject<Intention> result = PublishSubject.create();
        DataManager.requestStickersMenuItems().subscribe(items -> {
            List<Intention> intentions = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            for (MoodMenuItem item : items) {
                if (item.getIntention() != null) {
                    intentions.add(item.getIntention());
                    labels.add(item.getLabel());
                }
            }
            show(context.getString(R.string.pick_intention_title), intentions,
                    new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels), result);
        }, error -> result.onComplete());
        return result;
    }

    /**
     * Offers the themes of the sticker menu.
     */
    public Observable<ThemeResponse.Theme> pickTheme() {
        PublishSubject<ThemeResponse.Theme> result = PublishSubject.create();
        DataManager.requestStickersMenuItems().subscribe(items -> {
            List<ThemeResponse.Theme> themes = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            for (MoodMenuItem item : items) {
                if (item.getTheme() != null) {
                    themes.add(item.getTheme());
                    labels.add(item.getLabel());
                }
            }
            show(context.getString(R.string.pick_theme_title), themes,
                    new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels), result);
        }, error -> result.onComplete());
        return result;
    }

    /**
     * Offers the texts of an intention; the result carries the chosen text's prototype id.
     */
    public Observable<TextResult> pickText(String intentionId) {
        PublishSubject<TextResult> result = PublishSubject.create();
        DataManager.loadPopularTextsForIntention(intentionId).subscribe(quotes -> {
            List<TextResult> texts = new ArrayList<>();
            List<String> contents = new ArrayList<>();
            for (Quote quote : quotes) {
                TextResult text = new TextResult();
                text.textId = quote.getPrototypeId();
                texts.add(text);
                contents.add(quote.getContent());
            }
            show(context.getString(R.string.pick_text_title), texts,
                    new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, contents), result);
        }, error -> result.onComplete());
        return result;
    }

    private void showImages(String title, List<String> images, PublishSubject<String> result) {
        show(title, images, new ImagesAdapter(context, images), result);
    }

    private <T> void show(String title, List<T> items, ListAdapter adapter, PublishSubject<T> result) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setAdapter(adapter, (dialog, which) -> {
                    result.onNext(items.get(which));
                    result.onComplete();
                })
                .setOnCancelListener(dialog -> result.onComplete())
                .show();
    }

    /**
     * One row per picture: a bundled one by its URI, a server one by its path on the image server.
     */
    private static class ImagesAdapter extends ArrayAdapter<String> {
        private static final int IMAGE_HEIGHT_DP = 160;

        ImagesAdapter(Context context, List<String> images) {
            super(context, 0, images);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                // Only a new row gets its size: a row handed back keeps its params, so it stays attached.
                imageView = new ImageView(getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (IMAGE_HEIGHT_DP * getContext().getResources().getDisplayMetrics().density)));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            String image = getItem(position);
            Glide.with(getContext()).load(Utils.getPictureUrl(image)).into(imageView);
            return imageView;
        }
    }
}
