/*
 * Shows only the base toolbar screen: a toolbar titled with the manifest label and an Up button
 * that closes it.
 */
package com.test.quotegenerator.ui.activities.mbti;

import android.os.Bundle;

import com.test.quotegenerator.ui.activities.BaseActivity;

public class QuestionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleScreen();
    }
}
