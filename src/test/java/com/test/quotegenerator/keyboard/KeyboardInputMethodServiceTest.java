/*
 * Exercises the keyboard input method service through its onKey entry point and its inflated input
 * view. setUp stores variation 1 in the app's preferences before the service and view are created,
 * so the keys-or-stickers switcher shows. Each test hands an editor to start, so the service's
 * current connection and EditorInfo are the test's own. Results are read back from the EditText,
 * the shown layout's key labels, view visibility, or connections that record what the service
 * sends. Panel steps that load asynchronously are awaited with waitUntil.
 */
package com.test.quotegenerator.keyboard;

import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.utils.AssetsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class KeyboardInputMethodServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Recreated for each test together with root, the inflated input view whose children are
     * looked up by id.
     */
    private KeyboardInputMethodService service;
    private View root;

    @Before
    public void setUp() {
        // variations 3 and up hide the switcher
        context.getSharedPreferences("QuoteGeneratorPrefs", Context.MODE_PRIVATE).edit().putInt("VariationId", 1).commit();
        service = Robolectric.setupService(KeyboardInputMethodService.class);
        root = service.onCreateInputView();
    }

    /** Binds the editor to the service as the system does: startInput, then onStartInputView. */
    private void start(InputConnection ic, EditorInfo info) {
        info.packageName = "com.example.chat";
        // doStartInput is not public, so ReflectionHelpers calls it; false marks a fresh start
        // rather than a restart.
        ReflectionHelpers.callInstanceMethod(service, "doStartInput", ClassParameter.from(InputConnection.class, ic),
                ClassParameter.from(EditorInfo.class, info), ClassParameter.from(boolean.class, false));
        service.onStartInputView(info, false);
    }

    private EditText start(EditText editText) {
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info with the EditText's input type and IME options, which
        // the service reads when Enter is pressed.
        start(editText.onCreateInputConnection(info), info);
        return editText;
    }

    private EditText editor(String text) {
        EditText editText = new EditText(context);
        editText.setText(text);
        // With the cursor at the end, typed keys append and delete removes the last character.
        editText.setSelection(text.length());
        return editText;
    }

    /** The one-character key labels of the shown layout, in order. */
    private String keys() {
        StringBuilder labels = new StringBuilder();
        // Only one-character labels are kept, skipping keys with no label or longer labels, so the
        // string reads as the layout's letters.
        for (Keyboard.Key key : ((KeyboardView) root.findViewById(R.id.keyboard)).getKeyboard().getKeys()) {
            if (key.label != null && key.label.length() == 1) labels.append(key.label);
        }
        return labels.toString();
    }

    @Test
    public void typingLettersCommitsThem() {
        EditText editText = start(editor(""));
        service.onKey('h', new int[]{'h'});
        service.onKey('i', new int[]{'i'});
        service.onKey(' ', new int[]{' '});
        assertEquals("hi ", editText.getText().toString());
    }

    @Test
    public void shiftNumericAndNextLayoutSwitchLayoutsAndWrap() {
        start(editor(""));
        assertTrue(keys().startsWith("qwertyuiop"));
        // Shift toggles case; a second press restores lower case.
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertTrue(keys().startsWith("QWERTYUIOP"));
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertTrue(keys().startsWith("qwertyuiop"));

        // Code -3 steps to the next letter layout: qwerty, azerty, one with ñ, then qwerty again.
        service.onKey(-3, null);
        assertTrue(keys().startsWith("azertyuiop"));
        service.onKey(-3, null);
        assertTrue(keys().contains("ñ"));
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertTrue(keys().contains("Ñ"));
        // Lower case is restored before wrapping, so the qwerty check compares lower-case letters.
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        service.onKey(-3, null);
        // Two full rows and no ñ confirm the plain qwerty layout.
        assertTrue(keys().startsWith("qwertyuiopasdfghjkl") && !keys().contains("ñ"));

        // Mode change shows digits, shift leaves them as they are, and a second mode change
        // returns to letters.
        service.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
        assertTrue(keys().startsWith("1234567890"));
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertTrue(keys().startsWith("1234567890"));
        service.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
        assertTrue(keys().startsWith("qwertyuiop"));
    }

    @Test
    public void deleteRemovesOneCharacterOrTheSelection() {
        EditText editText = start(editor("abc"));
        service.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("ab", editText.getText().toString());
        editText.setText("hello");
        // The selection 1 to 4 covers ell in hello; delete removes it whole, leaving ho.
        editText.setSelection(1, 4);
        service.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("ho", editText.getText().toString());
    }

    @Test
    public void enterFollowsTheEditorActionOrAddsALine() {
        EditText send = editor("hi");
        send.setInputType(InputType.TYPE_CLASS_TEXT);
        // A single-line editor with a send action: Enter fires the action at the listener and adds
        // no text.
        send.setImeOptions(EditorInfo.IME_ACTION_SEND);
        int[] action = {0};
        send.setOnEditorActionListener((v, actionId, event) -> {
            action[0] = actionId;
            return true;
        });
        start(send);
        service.onKey('\n', null);
        assertEquals(EditorInfo.IME_ACTION_SEND, action[0]);
        assertEquals("hi", send.getText().toString());

        EditText note = editor("hi");
        // The multi-line flag makes Enter insert a newline instead.
        note.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        start(note);
        service.onKey('\n', null);
        assertEquals("hi\n", note.getText().toString());

        // With no editor action, Enter is a key pressed and released.
        List<Integer> keys = new ArrayList<>();
        EditorInfo plain = new EditorInfo();
        plain.inputType = InputType.TYPE_CLASS_TEXT;
        // The connection records each key event's action instead of editing text.
        start(new BaseInputConnection(new View(context), false) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                keys.add(event.getAction());
                return true;
            }
        }, plain);
        service.onKey('\n', null);
        assertEquals(Arrays.asList(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), keys);
    }

    @Test
    public void switcherTogglesKeysAndStickerPanel() {
        start(editor(""));
        View keyboard = root.findViewById(R.id.keyboard);
        View panel = root.findViewById(R.id.contentContainer);
        TextView switcher = root.findViewById(R.id.keyboardButton);
        // Shown because setUp stored variation 1.
        assertEquals(View.VISIBLE, switcher.getVisibility());
        // an input session opens on the sticker panel
        assertEquals(View.GONE, keyboard.getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(context.getString(R.string.keyboard_switch_letters), switcher.getText().toString());

        // Each click swaps which of the two is visible, and the switcher's label names the other
        // mode.
        switcher.performClick();
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(context.getString(R.string.keyboard_switch_stickers), switcher.getText().toString());

        switcher.performClick();
        assertEquals(View.GONE, keyboard.getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    /** Opens the first category of the panel and picks its first picture; returns the pictures' base URL. */
    private String pickFirstPictureOfFirstCategory() throws Exception {
        RecyclerView items = root.findViewById(R.id.rvItems);
        TextView title = root.findViewById(R.id.tvTitle);
        // The categories adapter is set after loading, so waitUntil polls for it before the title
        // is read.
        assertTrue(waitUntil(() -> items.getAdapter() instanceof CategoriesKeyBoardAdapter));
        assertEquals(context.getString(R.string.categories), title.getText().toString());
        // RecyclerView binds view holders only during layout, so without this step
        // findViewHolderForAdapterPosition returns null.
        layout();
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(AssetsManager.getThemesBefore().getThemes().get(0).getLabel(), title.getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.backButton).getVisibility());
        assertTrue(waitUntil(() -> items.getAdapter() instanceof ImagesKeyboardAdapter));
        // Three pictures are expected in the first category; a later check names them a, b and c
        // under themes/love.
        assertEquals(3, items.getAdapter().getItemCount());
        layout();
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        return AppConfiguration.getPictureBaseUrl();
    }

    private void layout() {
        // Width is fixed at 1080 pixels and height is unspecified, so the view takes its natural
        // height for layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    @Test
    public void categoriesListTheirPicturesAndAPickIsCommittedAsItsUrl() throws Exception {
        EditText editText = start(editor(""));
        String base = pickFirstPictureOfFirstCategory();
        String url = editText.getText().toString();
        // The pick is one of three pictures, so membership is asserted; this editor declares no
        // image types and gets the picture's URL as text.
        assertTrue(url, Arrays.asList(base + "themes/love/a.png", base + "themes/love/b.png", base + "themes/love/c.png").contains(url));

        // Back returns the panel to the categories list.
        root.findViewById(R.id.backButton).performClick();
        assertTrue(((RecyclerView) root.findViewById(R.id.rvItems)).getAdapter() instanceof CategoriesKeyBoardAdapter);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickIsCommittedAsPngWhereTheEditorTakesImages() throws Exception {
        EditorInfo info = new EditorInfo();
        InputConnection ic = editor("").onCreateInputConnection(info);
        // The accepted image types are added to info after the connection is made but before the
        // session starts, so the service sees them.
        EditorInfoCompat.setContentMimeTypes(info, new String[]{"image/png", "image/gif"});
        InputContentInfo[] committed = {null};
        // The wrapper records the committed content and reports success; other calls pass through
        // to the editor's connection.
        start(new InputConnectionWrapper(ic, false) {
            @Override
            public boolean commitContent(InputContentInfo content, int flags, Bundle opts) {
                committed[0] = content;
                return true;
            }
        }, info);
        pickFirstPictureOfFirstCategory();
        assertTrue(waitUntil(() -> committed[0] != null));

        Uri uri = committed[0].getContentUri();
        assertEquals("content", uri.getScheme());
        assertTrue(committed[0].getDescription().hasMimeType("image/png"));
        // The first eight bytes must equal the PNG file signature.
        byte[] head = new byte[8];
        // left open: closing a provider's stream needs java.io opened to Robolectric on this JDK
        InputStream in = context.getContentResolver().openInputStream(uri);
        assertEquals(8, in.read(head));
        // ISO-8859-1 maps each byte to the char of equal value, so the 0x89 byte compares as one
        // character.
        assertEquals("\u0089PNG\r\n\u001a\n", new String(head, "ISO-8859-1"));
    }
}
