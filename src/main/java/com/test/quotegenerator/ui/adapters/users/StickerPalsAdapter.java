/*
 * Shows a grid of user profiles followed by a single card that walks the current user through
 * filling in their own profile. The constructor appends a null entry; getItemViewType maps it to
 * view type 1, which inflates the fill-profile layout and is bound by bindFillProfile, while real
 * profiles get the user grid layout with photo, first name and a click that goes to the listener.
 * The card's buttons open the personality questions, the quiz list or a picker; a picked
 * description is saved here, and picked animal, flower and landscape images are saved by the three
 * pick callbacks. Every save ends with notifyDataSetChanged, which rebinds the card from the
 * stored preferences, so the buttons on show follow what has been filled in so far.
 */
package com.test.quotegenerator.ui.adapters.users;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MBTIProfiles;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class StickerPalsAdapter extends RecyclerView.Adapter<StickerPalsAdapter.BindingHolder> {

    public interface ItemClickListener {

        void onItemsClicked(UserProfile userProfile);
    }

    private List<UserProfile> profiles = new ArrayList<>();

    private ItemClickListener listener;

    /**
     * The caller's list is kept and changed in place, so it must be mutable (otherwise add throws
     * UnsupportedOperationException), and the caller will also see the extra null entry.
     */
    public StickerPalsAdapter(List<UserProfile> profiles, ItemClickListener listener) {

        this.profiles = profiles;
        this.listener = listener;

        // A trailing null entry is shown as the "fill your profile" card
        this.profiles.add(null);
    }

    private void notifyItemClicked(UserProfile userProfile, View v) {

        if (listener != null)
            listener.onItemsClicked(userProfile);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View itemView;

        // Type 1 comes only from the null entry; every other position uses the profile grid
        // layout.
        if (viewType == 1) {
            itemView = inflater.inflate(R.layout.item_sticker_pals_fill_profile, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.item_user_grid, parent, false);
        }

        return new BindingHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public int getItemViewType(int position) {

        // For example, with two profiles the list holds three entries and position 2 returns 1,
        // the fill-profile card.
        UserProfile profile = profiles.get(position);

        return (profile == null) ? 1 : 0;
    }

    private static void openQuestions(Context context, View v) {
        context.startActivity(new Intent(context, QuestionsActivity.class));
    }

    private void pickDescription(Context context, View v) {

        // Subscribes straight to the picker's result with no error handler; the picked text's id
        // is stored by saveDescription.
        PickHelper.with(context)
                .pickText("D1A4ED")
                .subscribe(result -> saveDescription(result));
    }

    private void pickAnimal(Context context, View v) {

        // The first argument is the asset folder the images are offered from; the callback keeps
        // this adapter so it can redraw after saving.
        PickHelper.with(context)
                .pickImage("themes/profileAnimals", context.getString(R.string.pick_animal_title))
                .subscribe(new AnimalPickCallback(this));
    }

    private void pickFlower(Context context, View v) {

        PickHelper.with(context)
                .pickImage("themes/profileFlowers", context.getString(R.string.pick_flower_title))
                .subscribe(new FlowerPickCallback(this));
    }

    private void pickLandscape(Context context, View v) {

        PickHelper.with(context)
                .pickImage("themes/profileLandscapes", context.getString(R.string.pick_landscape_title))
                .subscribe(new LandscapePickCallback(this));
    }

    private static void openQuizList(Context context, View v) {

        Intent intent = new Intent(context, QuizListActivity.class);
        // The flag asks the quiz list to open in pick mode.
        intent.putExtra("isPickMode", true);
        context.startActivity(intent);
    }

    /**
     * Only the id of the picked text is stored and logged; the redraw makes the fill-profile card
     * move on to its next set of buttons.
     */
    private void saveDescription(PickHelper.TextResult result) {

        AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", result.textId);
        PrefManager.instance().setUserDescription(result.textId);
        notifyDataSetChanged();
    }

    private void bindFillProfile(BindingHolder holder) {

        // The click lambdas below capture this context, taken from a view of the inflated card.
        Context context = BindingHolder.getIntroLineButton(holder).getContext();

        if (PrefManager.instance().getUserDescription() != null) {
            BindingHolder.getIntroLineButton(holder).setVisibility(View.GONE);
        }

        // The personality button stays visible until the MBTI profile is known.
        BindingHolder.getPersonalityButton(holder).setVisibility(MBTIProfiles.isKnownUserProfile() ? View.GONE : View.VISIBLE);

        BindingHolder.getPersonalityButton(holder).findViewById(R.id.btn_my_personality_type).setOnClickListener(v -> openQuestions(context, v));

        BindingHolder.getIntroLineButton(holder).setOnClickListener((View v) -> pickDescription(context, v));

        // Until a description is saved, only the intro-line and personality buttons are
        // configured. Afterwards the intro line is hidden, each of the animal, flower and
        // landscape buttons stays visible only while its choice is unset, and the quiz button is
        // always shown.
        if (PrefManager.instance().getUserDescription() != null) {

            BindingHolder.getIntroLineButton(holder).setVisibility(View.GONE);

            BindingHolder.getFlowerButton(holder).setVisibility(PrefManager.instance().getUserFlower() == null ? View.VISIBLE : View.GONE);
            BindingHolder.getLandscapeButton(holder).setVisibility(PrefManager.instance().getUserLandscape() == null ? View.VISIBLE : View.GONE);
            BindingHolder.getAnimalButton(holder).setVisibility(PrefManager.instance().getUserAnimal() == null ? View.VISIBLE : View.GONE);

            BindingHolder.getQuizButton(holder).setVisibility(View.VISIBLE);

            BindingHolder.getAnimalButton(holder).setOnClickListener((View v) -> pickAnimal(context, v));
            BindingHolder.getFlowerButton(holder).setOnClickListener((View v) -> pickFlower(context, v));
            BindingHolder.getLandscapeButton(holder).setOnClickListener((View v) -> pickLandscape(context, v));

            BindingHolder.getQuizButton(holder).setOnClickListener((View v) -> openQuizList(context, v));
        }
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {

        // A null entry is the fill-profile card; everything else is a real profile shown with its
        // photo and first name.
        final UserProfile userProfile = profiles.get(position);

        if (userProfile != null) {

            String facebookId = userProfile.getFacebookId();
            String photoUrl = Utils.getFacebookProfilePictureUrl(facebookId);
            UtilsUI.loadImageRoundedCorners(BindingHolder.getImage(holder), photoUrl);

            String firstName = userProfile.getFacebookFirstName();
            BindingHolder.getTitle(holder).setText(firstName);

            // The whole row is clickable, and the lambda captures this row's profile so a recycled
            // row reports the right user.
            BindingHolder.getRootView(holder).setOnClickListener((View v) -> notifyItemClicked(userProfile, v));

        } else {
            bindFillProfile(holder);
        }
    }

    /**
     * Looks up every view id used by both layouts, so on a given row the fields for the other
     * layout's ids are null; the getters must be used only for the type the row was inflated as.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {

        private View rootView;

        private ImageView intentionImage;
        private TextView intentionTitle;

        private View personalityButton;
        private View introLineButton;
        private View animalButton;
        private View flowerButton;
        private View landscapeButton;
        private View quizButton;

        public BindingHolder(View itemView) {
            super(itemView);

            rootView = itemView;

            intentionImage = itemView.findViewById(R.id.intention_image);
            intentionTitle = itemView.findViewById(R.id.intention_title);

            personalityButton = itemView.findViewById(R.id.btn_my_personality_type);
            introLineButton = itemView.findViewById(R.id.btn_intro_line);
            animalButton = itemView.findViewById(R.id.btn_animal);
            flowerButton = itemView.findViewById(R.id.btn_flower);
            landscapeButton = itemView.findViewById(R.id.btn_landscape);
            quizButton = itemView.findViewById(R.id.btn_quiz);
        }

        /**
         * Static getters that return the holder's fields, used by the adapter's bind code.
         */
        static View getIntroLineButton(BindingHolder holder) {
            return holder.introLineButton;
        }

        static View getPersonalityButton(BindingHolder holder) {
            return holder.personalityButton;
        }

        static View getAnimalButton(BindingHolder holder) {
            return holder.animalButton;
        }

        static View getFlowerButton(BindingHolder holder) {
            return holder.flowerButton;
        }

        static View getLandscapeButton(BindingHolder holder) {
            return holder.landscapeButton;
        }

        static View getQuizButton(BindingHolder holder) {
            return holder.quizButton;
        }

        static View getRootView(BindingHolder holder) {
            return holder.rootView;
        }

        static ImageView getImage(BindingHolder holder) {
            return holder.intentionImage;
        }

        static TextView getTitle(BindingHolder holder) {
            return holder.intentionTitle;
        }
    }
}
