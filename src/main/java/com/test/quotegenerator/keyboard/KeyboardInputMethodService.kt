/*
 * Implements an Android soft keyboard that switches between a key-based text keyboard and a panel
 * of sticker images. onCreateInputView inflates and wires the layout, then starts loading sticker
 * categories. onStartInputView records which app and MIME types the current editor accepts. Key
 * presses arrive in onKey, and tapping a sticker runs shareImage, which uses that recorded editor
 * state. Views are looked up through rootView, so onCreateInputView must run before any other
 * method. The layout choice and the mode flags are kept in fields that persist across editors.
 */
package com.test.quotegenerator.keyboard

import android.content.ClipDescription
import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Build
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.test.quotegenerator.AppConfiguration
import com.test.quotegenerator.R
import com.test.quotegenerator.databinding.KeyboardViewBinding
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.io.ApiClient
import com.test.quotegenerator.io.datamanagers.DataManager
import com.test.quotegenerator.io.localstorage.PrefManager
import com.test.quotegenerator.io.model.MoodMenuItem
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity
import com.test.quotegenerator.ui.widget.AlphaNumbericKeyboardView
import com.test.quotegenerator.ui.widget.KeyboardSwitcherButton
import com.test.quotegenerator.ui.widget.MarginDecoration
import com.test.quotegenerator.utils.LocaleManager
import com.test.quotegenerator.utils.Logger
import com.test.quotegenerator.utils.PostCardRenderer
import com.test.quotegenerator.utils.Utils
import com.test.quotegenerator.utils.listeners.SimpleObserver
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own key listener: onCreateInputView registers this instance on the KeyboardView.
 * Only onKey does any work; the other listener callbacks are left empty.
 */
class KeyboardInputMethodService : InputMethodService(), KeyboardView.OnKeyboardActionListener {

    private lateinit var rootView: View
    private lateinit var binding: KeyboardViewBinding
    private lateinit var keyboardSwitcherButton: KeyboardSwitcherButton
    /**
     * Package name of the editor's app, refreshed on every onStartInputView and matched against
     * imageSharingPackages in shareImage.
     */
    private var targetPackage: String? = null

    /**
     * Nullable because it is assigned only in onCreateInputView; setKeyboardLayout uses safe
     * calls, so calling it before then does nothing.
     */
    private var keyboardView: KeyboardView? = null
    /**
     * False while the numeric layout is shown; toggleUppercase ignores shift in that state.
     */
    private var isAlphabetMode = true
    private var isUppercase /* Default is False */ = false
    /**
     * True while the key keyboard is visible and false while the sticker panel is. It starts
     * false, so the first onStartInputView shows the sticker panel.
     */
    private var isLettersMode /* Default is False */ = false
    private var emojiSwitchPending /* Default is False */ = false
    /**
     * Recomputed from the editor's accepted content MIME types each time input starts.
     */
    private var hasImageMimeType /* Default is False */ = false

    private var categoriesAdapter: CategoriesKeyBoardAdapter? = null
    /**
     * Indexes both keyboardLayouts and uppercaseLayouts, so the two arrays must keep the same
     * length and order for shift to pick the matching uppercase layout.
     */
    private var layoutIndex = 0

    private var keyboardLayouts = intArrayOf(
        R.xml.keyboard_qwerty,
        R.xml.keyboard_azetrty,
        R.xml.keyboard_spanish
    )

    private var uppercaseLayouts = intArrayOf(
        R.xml.keyboard_qwerty_uppercase,
        R.xml.keyboard_azetrty_uppercase,
        R.xml.keyboard_spanish_uppercase
    )

    /**
     * Images for these target packages are sent with an ACTION_SEND intent instead of being
     * committed into the editor.
     */
    private val imageSharingPackages = listOf("com.viber.voip", "com.skype.raider", "jp.naver.line.android")


    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        when (primaryCode) {
            // -3: next language layout
            -3 -> nextKeyboardLayout()
            Keyboard.KEYCODE_SHIFT -> toggleUppercase()
            Keyboard.KEYCODE_MODE_CHANGE -> toggleNumericMode()
            // -101: input method picker
            -101 -> showInputMethodPicker()
            Keyboard.KEYCODE_DELETE -> handleDelete()
            '\n'.code -> {
                if (emojiSwitchPending) {
                    switchToEmoji()
                    emojiSwitchPending = false
                } else {
                    // In multi-line fields Enter inserts a newline; otherwise it triggers the
                    // editor's action.
                    if ((currentInputEditorInfo.inputType and InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE) != 0 ||
                        (currentInputEditorInfo.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0
                    ) {
                        currentInputConnection.commitText("\n", 1)
                    } else {
                        // Including IME_FLAG_NO_ENTER_ACTION in the mask makes flagged options
                        // match no case. For example, IME_ACTION_SEARCH plus that flag falls to
                        // the else branch and sends a plain Enter key event, as do IME_ACTION_NONE
                        // and IME_ACTION_UNSPECIFIED.
                        when (currentInputEditorInfo.imeOptions and (EditorInfo.IME_MASK_ACTION or EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                            EditorInfo.IME_ACTION_GO -> currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_GO)
                            EditorInfo.IME_ACTION_NEXT -> currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_NEXT)
                            EditorInfo.IME_ACTION_SEARCH -> currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
                            EditorInfo.IME_ACTION_SEND -> currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_SEND)
                            EditorInfo.IME_ACTION_DONE -> currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_DONE)
                            else -> sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER)
                        }
                    }
                }
            }
            else -> {
                // Any other code, such as a letter or space from the layout XML, is committed as
                // one char, with the cursor placed after it.
                val text = primaryCode.toChar()
                currentInputConnection.commitText(text.toString(), 1)
            }
        }
    }

    /**
     * Leaving numeric mode restores the lowercase layout for the current layoutIndex, so
     * isUppercase is reset to match.
     */
    private fun toggleNumericMode() {
        if (isAlphabetMode) {
            setKeyboardLayout(R.xml.keyboard_numeric)
            isAlphabetMode = false
        } else {
            setKeyboardLayout(keyboardLayouts[layoutIndex])
            isAlphabetMode = true
            isUppercase = false
        }
    }

    /**
     * Flips between the lowercase and uppercase layout at the same layoutIndex.
     */
    private fun toggleUppercase() {
        if (isAlphabetMode) {
            if (isUppercase) {
                setKeyboardLayout(keyboardLayouts[layoutIndex])
                isUppercase = false
            } else {
                setKeyboardLayout(uppercaseLayouts[layoutIndex])
                isUppercase = true
            }
        }
    }

    private fun nextKeyboardLayout() {
        // Wraps around: with three layouts the index goes 0, 1, 2, 0. The new layout is always
        // shown in lowercase.
        layoutIndex = if (layoutIndex < keyboardLayouts.size - 1) layoutIndex + 1 else 0
        setKeyboardLayout(keyboardLayouts[layoutIndex])
        isUppercase = false
    }

    /**
     * Has three outcomes: send the image to a listed app, commit it as rich content when the
     * editor accepts images, or otherwise type the URL as text.
     */
    internal fun shareImage(url: String) {

        AnalyticsHelper.sendEvent("KeyboardImageClicked", Utils.getFilenameFromUri(url))

        val progressLayout = rootView.findViewById<FrameLayout>(R.id.progressLayout)

        // The progress overlay is shown only on the paths that need a local image file.
        if (hasImageMimeType || imageSharingPackages.contains(targetPackage)) {
            progressLayout.visibility = View.VISIBLE

            // The subscriber ignores the emitted value and reads
            // PostCardRenderer.getShareFileUri(), so that URI must be ready by the time the
            // subscriber is called.
            val prepareShareFile = PostCardRenderer.requestPrepareSharingImage(this, url, null, false)
            prepareShareFile.subscribe {
                progressLayout.visibility = View.GONE
                val shareFileUri = PostCardRenderer.getShareFileUri()
                if (imageSharingPackages.contains(targetPackage)) {
                    //we will share it
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setPackage(targetPackage)
                    intent.putExtra(Intent.EXTRA_STREAM, shareFileUri)
                    intent.type = "image/png"
                    // A new task is required because the activity is started from a service
                    // context, not an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    // From API 25 the grant flag makes commitContent give the editor read access.
                    // Below that, the service grants read permission to the editor package itself
                    // and passes flags 0. A failed grant is only logged, and the commit is still
                    // attempted.
                    var flags = InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                        try {
                            grantUriPermission(
                                currentInputEditorInfo.packageName, shareFileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        } catch (e: java.lang.Exception) {
                            Logger.e("grantUriPermission failed packageName=" + currentInputEditorInfo.packageName + " contentUri=" + shareFileUri)
                        }
                        flags = 0
                    }
                    // The description labels the content with the app name and declares image/png;
                    // no link URI is passed.
                    val inputContentInfoCompat = InputContentInfoCompat(
                        shareFileUri, ClipDescription(getString(R.string.app_name), arrayOf("image/png")), null
                    )
                    InputConnectionCompat.commitContent(currentInputConnection, currentInputEditorInfo, inputContentInfoCompat, flags, null)
                }
            }

        } else {
            // Editors that accept no images and are not in the package list receive the URL as
            // plain text.
            currentInputConnection.commitText(url, 1)
        }
    }


    /**
     * With no selection, deletes one char before the cursor. With a selection, committing an empty
     * string replaces the selected text. A null result from getSelectedText counts as no
     * selection.
     */
    private fun handleDelete() {
        val selectedText = currentInputConnection.getSelectedText(0)
        if (selectedText == null || selectedText.isEmpty()) {
            currentInputConnection.deleteSurroundingText(1, 0)
        } else {
            currentInputConnection.commitText("", 1)
        }
    }

    private fun setupInputView(rootView: View) {

        AnalyticsHelper.sendEvent("KeyboardOpen")

        keyboardSwitcherButton = rootView.findViewById(R.id.keyboardButton)

        // The switcher button is hidden if either check matches: variationId of 3 or more, or a
        // selected language other than 0.
        val variationId = PrefManager.instance().variationId
        if (variationId >= 3) {
            keyboardSwitcherButton.visibility = View.GONE
        }

        if (LocaleManager.getSelectedLanguage(this@KeyboardInputMethodService) != 0) {
            keyboardSwitcherButton.visibility = View.GONE
        }

        // Toggles views: from the key keyboard it goes to stickers, otherwise to the keys.
        keyboardSwitcherButton.setOnClickListener {
            AnalyticsHelper.sendEvent("KeyboardSwitchClicked")

            if (isLettersMode) {
                switchToEmoji()
            } else {
                switchToNormal()
            }
            emojiSwitchPending = false
        }

        val rvItems = rootView.findViewById<RecyclerView>(R.id.rvItems)
        val btnBack = rootView.findViewById<AppCompatImageView>(R.id.backButton)
        val btnSwitch = rootView.findViewById<ImageView>(R.id.keyboardSwitch)
        val launchApp = rootView.findViewById<ImageView>(R.id.keyboardLaunchApp)
        // Two rows that scroll horizontally.
        rvItems.layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        rvItems.setHasFixedSize(true)
        rvItems.addItemDecoration(MarginDecoration(10))
        btnBack.setOnClickListener {
            AnalyticsHelper.sendEvent("KeyboardBackButtonClicked")
            showCategories()
        }

        btnSwitch.setOnClickListener {
            val imeManager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imeManager.showInputMethodPicker()
            AnalyticsHelper.sendEvent("KeyboardSettingsClicked")
        }

        launchApp.setOnClickListener {
            val intent = Intent(this, StickersMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        loadCategories()
    }

    /**
     * The adapter is built only when onResult receives a list. On null the spinner is hidden and
     * categoriesAdapter keeps its old value, possibly null.
     */
    private fun loadCategories() {

        val progressLayout = rootView.findViewById<FrameLayout>(R.id.progressLayout)
        progressLayout.visibility = View.VISIBLE

        DataManager.requestStickersMenuItems().subscribe(object : SimpleObserver<List<MoodMenuItem>?>() {
            override fun onResult(value: List<MoodMenuItem>?) {

                progressLayout.visibility = View.GONE

                if (value != null) {
                    categoriesAdapter = CategoriesKeyBoardAdapter(value) {
                        // The adapter hands back a nullable item, asserted non-null here.
                        openCategory(it!!)
                    }
                    showCategories()
                }
            }
        })
    }

    /**
     * Reuses the single RecyclerView: swapping the categories adapter back in and hiding the back
     * button returns from an image grid. It is called both after loading and from the back button.
     */
    internal fun showCategories() {
        rootView.findViewById<AppCompatImageView>(R.id.backButton).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.categories)
        rootView.findViewById<RecyclerView>(R.id.rvItems).adapter = categoriesAdapter
    }

    /**
     * The title and back button change at once, before the network call. A failed, unsuccessful or
     * empty-body response only hides the spinner and leaves the previous adapter in place.
     */
    internal fun openCategory(item: MoodMenuItem) {

        AnalyticsHelper.sendEvent("KeyboardCategoryClicked", item.label)

        val btnBack = rootView.findViewById<AppCompatImageView>(R.id.backButton)
        val title = rootView.findViewById<TextView>(R.id.tvTitle)
        val progressLayout = rootView.findViewById<FrameLayout>(R.id.progressLayout)
        btnBack.visibility = View.VISIBLE
        title.text = item.label
        progressLayout.visibility = View.VISIBLE

        val mediaCall = ApiClient.getInstance().pictureService.getPicturesByPath(item.imagePath)
        mediaCall.enqueue(object : Callback<List<String>> {

            override fun onResponse(call: Call<List<String>>, response: Response<List<String>>) {
                progressLayout.visibility = View.GONE
                if (!response.isSuccessful) return

                val stickers = response.body() ?: return
                val list = ArrayList<String>()

                stickers.forEach {
                    // Plain concatenation with no separator added, so a base B and a name n.png
                    // give Bn.png; the base must end in whatever separator the names need.
                    list.add("${AppConfiguration.getPictureBaseUrl()}$it")
                }

                // Shuffled on every open, so the same category shows a different order each time.
                list.shuffle()

                val imagesAdapter = ImagesKeyboardAdapter(list) { url, _ ->
                    shareImage(url!!)
                }
                // This is the same RecyclerView that showCategories finds by id, so the two
                // adapters replace each other.
                binding.rvItems.adapter = imagesAdapter
            }

            override fun onFailure(call: Call<List<String>>, t: Throwable) {
                progressLayout.visibility = View.GONE
            }
        })

    }

    /**
     * Builds a new Keyboard from the XML resource on every switch, then invalidates all keys so
     * the view redraws with the new key set.
     */
    private fun setKeyboardLayout(keyboardId: Int) {
        keyboardView?.keyboard = Keyboard(this, keyboardId)
        keyboardView?.invalidateAllKeys()
    }

    private fun showInputMethodPicker() {
        val imeManager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imeManager.showInputMethodPicker()
    }

    /**
     * Hides the key view, shows the sticker container and title, then updates the switcher button
     * to match the new isLettersMode.
     */
    private fun switchToEmoji() {

        AnalyticsHelper.sendEvent("SwitchToEmoji")

        val tvTitle = rootView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.visibility = View.VISIBLE

        val keyboard = rootView.findViewById<AlphaNumbericKeyboardView>(R.id.keyboard)
        keyboard?.visibility = View.GONE

        val emojisLayout = rootView.findViewById<View>(R.id.contentContainer)
        emojisLayout.visibility = View.VISIBLE

        isLettersMode = false
        keyboardSwitcherButton.setLetters(isLettersMode)
    }

    private fun switchToNormal() {

        AnalyticsHelper.sendEvent("SwichToNormal")

        val tvTitle = rootView.findViewById<TextView>(R.id.tvTitle)
        // Title is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        tvTitle.visibility = View.INVISIBLE

        val keyboard = rootView.findViewById<AlphaNumbericKeyboardView>(R.id.keyboard)
        keyboard?.visibility = View.VISIBLE

        val emojisLayout = rootView.findViewById<View>(R.id.contentContainer)
        emojisLayout.visibility = View.GONE

        isLettersMode = true
        keyboardSwitcherButton.setLetters(isLettersMode)
    }

    override fun swipeDown() {

    }

    override fun swipeLeft() {

    }

    override fun swipeRight() {

    }

    override fun onPress(primaryCode: Int) {

    }

    override fun onRelease(primaryCode: Int) {

    }

    override fun swipeUp() {

    }

    override fun onText(text: CharSequence?) {

    }

    /**
     * Order matters: binding must exist before openCategory uses it, and keyboardView is set after
     * setupInputView. The saved layoutIndex is reapplied, so a recreated view keeps the last
     * chosen language layout.
     */
    override fun onCreateInputView(): View {
        rootView = layoutInflater.inflate(R.layout.keyboard_view, null)
        binding = DataBindingUtil.bind<KeyboardViewBinding>(rootView)!!
        binding.executePendingBindings()

        setupInputView(rootView)

        // Throws if the inflated layout has no view with id keyboard.
        keyboardView = rootView.findViewById<KeyboardView>(R.id.keyboard)!!
        keyboardView?.setOnKeyboardActionListener(this)
        setKeyboardLayout(keyboardLayouts[layoutIndex])
        return rootView
    }

    override fun onStartInputView(info: EditorInfo, restarting: Boolean) {
        super.onStartInputView(info, restarting)

        if (!isLettersMode) {
            switchToEmoji()
        }

        val mimeTypes = EditorInfoCompat.getContentMimeTypes(info)
        targetPackage = info.packageName

        hasImageMimeType = mimeTypes.any { mimeType ->
            ClipDescription.compareMimeTypes(mimeType, "image/*")
        }
    }

}
