/*
 * Keeps two lists, cards and brands, each fed by its own LiveData observer. Each emission replaces
 * its field, with null becoming an empty list, and rebuilds that section from scratch; a section
 * is hidden while its list is empty. Card rows get a SwipeDismissBehavior, and a dismissed row
 * asks before the delete event is sent; otherwise the rows are rebuilt from the unchanged field.
 * Pull-to-refresh asks for a reload and is turned off while a card is being dragged.
 */
package com.fenrero.mvvm.view.poscards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.fenrero.R;
import com.fenrero.databinding.FragmentPosCardsEditBinding;
import com.fenrero.databinding.PosCardBrandItemBinding;
import com.fenrero.databinding.PosCardItemBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.PosCardBrand;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.squareup.picasso.Picasso;

import java.util.LinkedList;
import java.util.List;

/**
 * The user's POS cards and the brands a new card can be added for. A card is deleted by swiping
 * it away.
 */
public class PosCardsEditFragment extends BaseFragment {
    private FragmentPosCardsEditBinding binding = null;
    private AppViewModel appViewModel;
    /**
     * Latest emitted cards; each rebuild reads from here, including the rebuild after a cancelled
     * delete.
     */
    private List<PosCard> posCards = new LinkedList<>();
    /**
     * Latest emitted brands, the choices offered for adding a card.
     */
    private List<PosCardBrand> brands = new LinkedList<>();

    public static PosCardsEditFragment newInstance() {
        return new PosCardsEditFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pos_cards_edit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // The spinner stops at once; the reloaded lists arrive through the observers below.
        binding.root.setOnRefreshListener(() -> {
            binding.root.setRefreshing(false);

            appViewModel.event.onPosCards();
        });

        appViewModel.liveData.getPosCardsLiveData().observe(getViewLifecycleOwner(), posCards -> {
            // Null is turned into an empty list so the rebuild can iterate and test isEmpty
            // without checks.
            this.posCards = posCards != null ? posCards : new LinkedList<>();
            updateCardsGUI();
        });
        appViewModel.liveData.getPosCardBrandsLiveData().observe(getViewLifecycleOwner(), brands -> {
            this.brands = brands != null ? brands : new LinkedList<>();
            updateBrandsGUI();
        });
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.profile_pos_cards);
    }

    private void updateCardsGUI() {
        // Old rows are removed first; otherwise every emission or cancelled delete would append
        // the cards again.
        binding.cardContainer.removeAllViews();
        binding.cardLayout.setVisibility(posCards.isEmpty() ? View.GONE : View.VISIBLE);

        for (PosCard posCard : posCards) {
            // Inflated without a parent and then added, so the container supplies the layout
            // params.
            PosCardItemBinding cardBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pos_card_item, null, false);
            binding.cardContainer.addView(cardBinding.getRoot());

            PosCardBrand brand = posCard.getPosCardBrand();
            // A card without a brand keeps the layout's default logo, text and colors.
            if (brand != null) {
                Picasso.get().load(brand.getIconUrl()).into(cardBinding.cardLogo);
                cardBinding.cardText.setText(brand.getName());
                setCardColors(cardBinding, brand);
            }
            cardBinding.cardMsg.setVisibility(View.GONE);

            // Each row gets its own behavior, bound to the card it shows.
            setSwipeDismissBehavior(posCard, cardBinding);
        }
    }

    private void updateBrandsGUI() {
        binding.addCardContainer.removeAllViews();
        binding.addCardLayout.setVisibility(brands.isEmpty() ? View.GONE : View.VISIBLE);

        for (final PosCardBrand brand : brands) {
            PosCardBrandItemBinding brandBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pos_card_brand_item, null, false);
            binding.addCardContainer.addView(brandBinding.getRoot());

            Picasso.get().load(brand.getIconUrl()).into(brandBinding.cardLogo);
            brandBinding.cardLabel.setText(brand.getName());
            // Each listener captures its own final brand, so a tap reports the brand of that row.
            brandBinding.root.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    appViewModel.event.onPosCardBrandSelected(brand);
                }
            });
        }
    }

    /**
     * Brand colors, or the app's card colors when the brand has none.
     */
    private void setCardColors(PosCardItemBinding cardBinding, PosCardBrand brand) {
        // A null from parseHexColor falls back to the app color, and the same rule applies to the
        // text color below.
        Integer cardBgColor = Utils.parseHexColor(brand.getBackgroundColorHex());
        if (cardBgColor == null) {
            cardBgColor = context.getColor(R.color.card_primary_background);
        }
        cardBinding.cardLayout.setCardBackgroundColor(cardBgColor);

        Integer cardTextColor = Utils.parseHexColor(brand.getTextColorHex());
        if (cardTextColor == null) {
            cardTextColor = context.getColor(R.color.text_primary);
        }
        cardBinding.cardText.setTextColor(cardTextColor);
    }

    /**
     * A dismissed card asks before it is deleted; cancelling rebuilds the list to bring it back.
     */
    private void setSwipeDismissBehavior(final PosCard posCard, PosCardItemBinding cardBinding) {
        // The cast requires cardFrame to sit directly in a CoordinatorLayout inside pos_card_item;
        // any other parent throws ClassCastException here.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) cardBinding.cardFrame.getLayoutParams();
        SwipeDismissBehavior<View> swipeDismissBehavior = new SwipeDismissBehavior<>();
        // Only a swipe toward the start edge dismisses, which is right to left in a left-to-right
        // layout.
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        // Example: a row 400 px wide is dismissed once it is dragged past 200 px.
        swipeDismissBehavior.setDragDismissDistance(0.5f);
        // Start and end fade distances are both the full width, so the row does not fade while it
        // is dragged.
        swipeDismissBehavior.setStartAlphaSwipeDistance(1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(1f);
        swipeDismissBehavior.setSensitivity(3f);
        swipeDismissBehavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                // Only OK sends the delete, and the row stays gone until the next card emission;
                // either other callback rebuilds from posCards, which still holds the card, so the
                // row comes back.
                DialogUtils.showPrompt(context, null, getString(R.string.pos_card_delete_prompt_msg),
                        context.getString(R.string.ok), context.getString(R.string.cancel),
                        () -> appViewModel.event.onPosCardDelete(posCard),
                        () -> updateCardsGUI(),
                        () -> updateCardsGUI());
            }

            @Override
            public void onDragStateChanged(int state) {
                // Pull-to-refresh is off while a card is dragged.
                binding.root.setEnabled(state != SwipeDismissBehavior.STATE_DRAGGING);
            }
        });
        // The behavior only acts because the parent is a CoordinatorLayout, which reads it from
        // these params.
        lp.setBehavior(swipeDismissBehavior);
    }
}
