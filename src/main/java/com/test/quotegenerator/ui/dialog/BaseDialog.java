package com.test.quotegenerator.ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs; each one builds its own view in onCreateView.
 */
public class BaseDialog extends DialogFragment {
}
