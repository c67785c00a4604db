/*
 * Builds the help FAQ as a fixed tree of Android resource ids: createFaq makes a root titled with
 * the help string, two category nodes under it, and leaf entries under each category. Every node
 * keeps a link to its parent, so a screen can walk down through getItems and back up through
 * getParent. Categories and leaves differ only in the items list, which isCategory tests.
 */
package com.fenrero.mvvm.model;

import com.fenrero.R;

import java.util.ArrayList;
import java.util.List;

public class Faq {
    /**
     * Marks an absent content or image resource; category nodes carry it in both, and leaves built
     * without an image carry it for the image.
     */
    public static final int ID_NULL = 0;
    private final Faq parent;
    private final int titleResId;
    private final int contentHtmlResId;
    private final int imageResId;
    private final List<Faq> items;

    public static Faq createFaq() {
        Faq faq = new Faq(null, R.string.help_faq);

        Faq faqGastro = new Faq(faq, R.string.faq_category_gastro);
        Faq faqOther = new Faq(faq, R.string.faq_category_other);
        // Items are added through getItems, the live list, so the root ends with two children:
        // gastro first, then other.
        faq.getItems().add(faqGastro);
        faq.getItems().add(faqOther);

        // Only this first gastro entry gets an image; the other eleven leaves use the
        // three-argument constructor, which passes ID_NULL.
        faqGastro.getItems().add(new Faq(faqGastro, R.string.faq_category_1, R.string.faq_text_1, R.drawable.table_code_image_2));
        faqGastro.getItems().add(new Faq(faqGastro, R.string.faq_category_2, R.string.faq_text_2));
        faqGastro.getItems().add(new Faq(faqGastro, R.string.faq_category_3, R.string.faq_text_3));
        faqGastro.getItems().add(new Faq(faqGastro, R.string.faq_category_4, R.string.faq_text_4));
        faqGastro.getItems().add(new Faq(faqGastro, R.string.faq_category_5, R.string.faq_text_5));
        faqGastro.getItems().add(new Faq(faqGastro, R.string.faq_category_6, R.string.faq_text_6));
        faqGastro.getItems().add(new Faq(faqGastro, R.string.faq_category_7, R.string.faq_text_7));
        faqGastro.getItems().add(new Faq(faqGastro, R.string.faq_category_8, R.string.faq_text_8));

        faqOther.getItems().add(new Faq(faqOther, R.string.faq_other_category_1, R.string.faq_other_text_1));
        faqOther.getItems().add(new Faq(faqOther, R.string.faq_other_category_2, R.string.faq_other_text_2));
        faqOther.getItems().add(new Faq(faqOther, R.string.faq_other_category_3, R.string.faq_other_text_3));
        faqOther.getItems().add(new Faq(faqOther, R.string.faq_other_category_4, R.string.faq_other_text_4));

        return faq;
    }

    private Faq(final Faq parent, final int titleResId) {
        this.parent = parent;
        this.titleResId = titleResId;
        this.contentHtmlResId = ID_NULL;
        this.imageResId = ID_NULL;
        // A non-null list, even an empty one, is what makes a node a category.
        this.items = new ArrayList<>();
    }

    private Faq(final Faq parent, final int titleResId, final int contentHtmlResId) {
        this(parent, titleResId, contentHtmlResId, ID_NULL);
    }

    private Faq(final Faq parent, final int titleResId, final int contentHtmlResId, int imageResId) {
        this.parent = parent;
        this.titleResId = titleResId;
        this.contentHtmlResId = contentHtmlResId;
        this.imageResId = imageResId;
        // Leaves have no list at all, so getItems returns null for them.
        this.items = null;
    }

    public Faq getParent() {
        return this.parent;
    }

    public int getTitleResId() {
        return this.titleResId;
    }

    public int getContentHtmlResId() {
        return this.contentHtmlResId;
    }

    public int getImageResId() { return this.imageResId; }

    public List<Faq> getItems() {
        return this.items;
    }

    public boolean isCategory() {
        return this.items != null;
    }
}
