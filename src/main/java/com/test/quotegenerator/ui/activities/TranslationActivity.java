package com.test.quotegenerator.ui.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.utils.UtilsUI;

/**
 * The share preview screen; opened with the extras "quote" and "image_url". It shows the image
 * and the quote's text, and its send button opens the send dialog for both, text included.
 */
public class TranslationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Quote quote = (Quote) getIntent().getSerializableExtra("quote");
        String imageUrl = getIntent().getStringExtra("image_url");
        UtilsUI.loadImageCenterCrop((ImageView) findViewById(R.id.iv_image), imageUrl);
        ((TextView) findViewById(R.id.tv_text)).setText(quote.getContent());
        findViewById(R.id.btn_send).setOnClickListener(view -> SendChooserDialog.show(this, imageUrl, quote, true));
    }
}
