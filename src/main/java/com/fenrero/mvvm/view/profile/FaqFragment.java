/*
 * Renders whichever Faq node the fragment's own FaqViewModel emits. A category node lists its
 * children's titles, and a tap asks the view model to open that child; a leaf node shows its HTML
 * text and an optional image. Each emission clears the content, sets the title from the node and
 * scrolls back to the top. Back is decided by the view model, and its answer is returned
 * unchanged.
 */
package com.fenrero.mvvm.view.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FaqCategoryBinding;
import com.fenrero.databinding.FaqCategoryItemBinding;
import com.fenrero.databinding.FaqContentBinding;
import com.fenrero.databinding.FragmentFaqBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Faq;
import com.fenrero.mvvm.viewmodel.FaqViewModel;

/**
 * Help tree from the local strings. A category lists its entries, an entry shows its text and
 * optional image; back walks up the tree before it leaves the screen.
 */
public class FaqFragment extends BaseFragment {

    private FaqViewModel faqViewModel;
    private FragmentFaqBinding binding = null;

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Own view model: the position in the tree lives as long as this screen.
        faqViewModel = new ViewModelProvider(this).get(FaqViewModel.class);

        faqViewModel.getFaqLiveData().observe(getViewLifecycleOwner(), this::updateGUI);
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.help_faq);
    }

    @Override
    public boolean onBackPressed() {
        // The result is passed straight on; true keeps back inside this screen, false lets the
        // usual back handling run.
        return faqViewModel.onGoBack();
    }

    private void updateGUI(Faq faq) {
        // A null node leaves the current content and title as they are.
        if (faq == null) {
            return;
        }
        // The title follows the node, so it changes at each level of the tree.
        setTitle(faq.getTitleResId());
        binding.contentLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (faq.isCategory()) {
            // Inflated with attachToParent set to true, so it joins contentLayout at once; the
            // item rows join itemsLayout the same way.
            FaqCategoryBinding categoryBinding = DataBindingUtil.inflate(inflater, R.layout.faq_category, binding.contentLayout, true);
            for (final Faq item : faq.getItems()) {
                FaqCategoryItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.faq_category_item, categoryBinding.itemsLayout, true);
                itemBinding.itemTitle.setText(item.getTitleResId());
                itemBinding.item.setOnClickListener(new SmartOnClickListener(SmartOnClickListener.CLICK_SHORT_INTERVAL_NS) {
                    @Override
                    public void onSmartClick(View v) {
                        // The view model moves to the tapped child, and the new node arrives
                        // through the observer, which rebuilds this layout.
                        faqViewModel.onFaqClicked(item);
                    }
                });
            }
        } else {
            FaqContentBinding contentBinding = DataBindingUtil.inflate(inflater, R.layout.faq_content, binding.contentLayout, true);
            ViewUtils.initTextWithHtml(contentBinding.text, getString(faq.getContentHtmlResId()));
            // Faq.ID_NULL marks an entry without an image; GONE takes no space, so the text stands
            // alone.
            if (faq.getImageResId() != Faq.ID_NULL) {
                contentBinding.image.setVisibility(View.VISIBLE);
                contentBinding.image.setImageResource(faq.getImageResId());
            } else {
                contentBinding.image.setVisibility(View.GONE);
            }
        }
        // Without this, a newly opened node would keep the scroll offset of the node shown before
        // it.
        binding.scroll.scrollTo(0, 0);
    }
}
