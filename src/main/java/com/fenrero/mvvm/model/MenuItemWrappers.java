/*
 * Builds and prices the modifier choices for one menu item as a tree: a ModifiersWrapper for an
 * item, one ModifierWrapper per modifier, one OptionWrapper per option, and under each selected
 * option whose item has modifiers of its own, one inner ModifiersWrapper per selected unit. Every
 * node links to its parent, and the menu extract held on each ModifiersWrapper is what options use
 * to resolve their menu items. Prices and descriptions are computed by walking down the tree;
 * after changing an option's selected count, updateInnerModifiers on its ModifierWrapper has to
 * run to grow or shrink the inner wrappers.
 */
package com.fenrero.mvvm.model;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.OneMealMenu.MenuItem;
import com.fenrero.mvvm.model.OneMealMenu.Modifier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MenuItemWrappers {

    /**
     * The parent links and menu extract are transient, so after Utils.deepCopy they are set again
     * by updateReferences; the copy shares the original's menu extract and gets no parent option,
     * which makes it a root.
     */
    public static ModifiersWrapper customDeepCopy(final ModifiersWrapper modifiersWrapperOriginal) {
        final ModifiersWrapper modifiersWrapper = Utils.deepCopy(modifiersWrapperOriginal);
        MenuItemWrappers.updateReferences(modifiersWrapper, null, modifiersWrapperOriginal.getMenuExtract());
        return modifiersWrapper;
    }

    /**
     * Walks the whole tree top-down, pointing each child at its parent and giving every nested
     * ModifiersWrapper the same menu extract and its owning option.
     */
    private static void updateReferences(
            final ModifiersWrapper modifiersWrapper,
            final OptionWrapper optionWrapper,
            final MealMenu.MealMenuExtract menuExtract) {
        modifiersWrapper.setParentOptionWrapper(optionWrapper);
        modifiersWrapper.setMenuExtract(menuExtract);
        for (final MenuItemWrappers.ModifierWrapper imw : modifiersWrapper.getModifierWrappers()) {
            imw.setParentModifiersWrapper(modifiersWrapper);
            for (final MenuItemWrappers.OptionWrapper iow : imw.getOptionWrappers()) {
                iow.setParentModifierWrapper(imw);

                for (final MenuItemWrappers.ModifiersWrapper inmw : iow.getInnerModifiersWrappers()) {
                    MenuItemWrappers.updateReferences(inmw, iow, menuExtract);
                }
            }
        }
    }

    /**
     * Appends options depth-first to the caller's list, each option before the options of its
     * inner wrappers, whether or not it is selected. Example: a modifier with option A, whose one
     * inner wrapper holds option B, and then option C gives A, B, C.
     */
    public static void flatOptions(
            final ModifiersWrapper modifiersWrapper,
            final List<OptionWrapper> options) {
        for (final ModifierWrapper modifierWrapper: modifiersWrapper.getModifierWrappers()) {
            for (final OptionWrapper optionWrapper : modifierWrapper.getOptionWrappers()) {
                options.add(optionWrapper);
                for (final ModifiersWrapper modifiersWrapper2 : optionWrapper.getInnerModifiersWrappers()) {
                    flatOptions(modifiersWrapper2, options);
                }
            }
        }
    }

    public final static class ModifiersWrapper {
        private final MenuItem menuItem;
        /**
         * Null for a top-level wrapper; set for each wrapper built under an option.
         */
        private transient OptionWrapper parentOptionWrapper;
        private transient MealMenu.MealMenuExtract menuExtract;
        private final List<ModifierWrapper> modifierWrappers = new ArrayList<>();
        /**
         * Comma-separated path of option names leading here, such as "Pizza 2, Drink"; empty at
         * the top level.
         */
        private String parentNames = "";
        private String modificationId = null;

        public ModifiersWrapper(final MealMenu.MealMenuExtract menuExtract, final MenuItem menuItem, final OptionWrapper parentOptionWrapper) {
            this(menuExtract, menuItem, parentOptionWrapper, "");
        }

        /**
         * The path is set before the modifiers are built, so nested default wrappers take it up.
         */
        private ModifiersWrapper(final MealMenu.MealMenuExtract menuExtract, final MenuItem menuItem, final OptionWrapper parentOptionWrapper, final String parentNames) {
            // The extract must be in place before the loop, because each ModifierWrapper's
            // constructor looks up its options' items through it.
            this.menuExtract = menuExtract;
            this.menuItem = menuItem;
            this.parentOptionWrapper = parentOptionWrapper;
            this.parentNames = parentNames;

            if (menuItem.getModifiers() != null) {
                for (final Modifier modifier : menuItem.getModifiers()) {
                    this.modifierWrappers.add(new ModifierWrapper(this, modifier));
                }
            }
        }

        public void setParentOptionWrapper(final OptionWrapper parentOptionWrapper) {
            this.parentOptionWrapper = parentOptionWrapper;
        }

        public void setMenuExtract(final MealMenu.MealMenuExtract menuExtract) { this.menuExtract = menuExtract; }

        public MealMenu.MealMenuExtract getMenuExtract() { return menuExtract; }

        public MenuItem getMenuItem() {
            return this.menuItem;
        }

        public List<ModifierWrapper> getModifierWrappers() {
            return this.modifierWrappers;
        }

        public OptionWrapper getParentOptionWrapper() {
            return this.parentOptionWrapper;
        }

        public String getParentNames() {
            return this.parentNames;
        }

        public void setModificationId(final String modificationId) {
            this.modificationId = modificationId;
        }

        public String getModificationId() {
            return this.modificationId;
        }

        /**
         * Sums only the modifiers' prices, starting from zero; the item's own price is not read
         * here.
         */
        public BigDecimal getPrice() {
            BigDecimal sumPrice = new BigDecimal("0");
            for (final ModifierWrapper modifierWrapper : this.modifierWrappers) {
                sumPrice = sumPrice.add(modifierWrapper.getPrice());
            }
            return sumPrice;
        }

        public String getDescritpion() {
            final StringBuilder sb = new StringBuilder();
            this.appendDescritpion(sb);
            return sb.toString();
        }

        /**
         * Lists selected options in order, comma-separated, adding " N×" when more than one is
         * chosen, then recurses into their inner wrappers with the same builder. Example: Cheese
         * once and Bacon twice, where each Bacon unit has Crispy chosen, gives "Cheese, Bacon 2×,
         * Crispy, Crispy".
         */
        private void appendDescritpion(final StringBuilder sb) {
            for (final ModifierWrapper modifierWrapper : getModifierWrappers()) {
                for (final OptionWrapper optionWrapper : modifierWrapper.getOptionWrappers()) {
                    if (optionWrapper.getSelectedCount() > 0) {
                        if (sb.length() > 0) {
                            sb.append(", ");
                        }
                        sb.append(optionWrapper.getMenuItem().getName());
                        if (optionWrapper.getSelectedCount() > 1) {
                            sb.append(" ");
                            sb.append(optionWrapper.getSelectedCount());
                            sb.append("\u00d7");
                        }
                        for (final ModifiersWrapper modifiersWrapper : optionWrapper.getInnerModifiersWrappers()) {
                            modifiersWrapper.appendDescritpion(sb);
                        }
                    }
                }
            }
        }
    }

    public final static class ModifierWrapper {
        private final Modifier modifier;
        private transient ModifiersWrapper parentModifiersWrapper;
        private final List<OptionWrapper> optionWrappers = new ArrayList<>();

        private ModifierWrapper(final ModifiersWrapper parentModifiersWrapper, final Modifier modifier) {
            this.parentModifiersWrapper = parentModifiersWrapper;
            this.modifier = modifier;

            if (modifier.getOptions() != null) {
                for (final Modifier.Option option : modifier.getOptions()) {
                    // Option items are looked up in the extract's full id map, which includes
                    // items removed from the product list.
                    MenuItem menuItem = parentModifiersWrapper.getMenuExtract().findMenuItem(option.getMenuItemId());
                    if (menuItem == null) {
                        // An unknown id still yields an option, backed by a dummy item with a
                        // localized placeholder name, and the miss is reported as a non-fatal
                        // exception carrying the item and menu ids.
                        menuItem = MenuItem.createModifierOptionDummy(Application.getAppString(R.string.modifiers_unknown_item_name));
                        A.logNonFatalException(new RuntimeException(
                                "Unknown modifier option menuItemId=" + option.getMenuItemId()
                                + " (menuId=" + parentModifiersWrapper.getMenuExtract().getMenu().getId() + ")."));
                    }
                    this.optionWrappers.add(new OptionWrapper(this, option, menuItem));
                }
            }
            // Runs once options hold their default counts, so default selections already get their
            // inner wrappers.
            this.updateInnerModifiers();
        }

        public void setParentModifiersWrapper(final ModifiersWrapper parentModifiersWrapper) {
            this.parentModifiersWrapper = parentModifiersWrapper;
        }

        public ModifiersWrapper getParentModifiersWrapper() {
            return this.parentModifiersWrapper;
        }

        public MealMenu.MealMenuExtract getMenuExtract() {
            return this.getParentModifiersWrapper().getMenuExtract();
        }

        public Modifier getModifier() {
            return this.modifier;
        }

        public List<OptionWrapper> getOptionWrappers() {
            return this.optionWrappers;
        }

        public BigDecimal getPrice() {
            BigDecimal sumPrice = new BigDecimal("0");
            for (final OptionWrapper modifierOption : this.optionWrappers) {
                sumPrice = sumPrice.add(modifierOption.getPrice());
            }
            return sumPrice;
        }

        /**
         * Brings each option's inner wrappers in line with its selected count: none when its item
         * has no modifiers or the count is zero or below, extra ones appended when the count rose,
         * and the surplus cut when it fell. Wrappers already present are kept, not rebuilt, when
         * the count grows.
         */
        public void updateInnerModifiers() {
            for (final OptionWrapper optionWrapper : this.getOptionWrappers()) {
                if (optionWrapper.getMenuItem().getModifiers() == null
                        || optionWrapper.getMenuItem().getModifiers().isEmpty()) {
                    optionWrapper.getInnerModifiersWrappers().clear();
                } else if (optionWrapper.getSelectedCount() <= 0) {
                    optionWrapper.getInnerModifiersWrappers().clear();
                } else {
                    int diff = optionWrapper.getSelectedCount() - optionWrapper.getInnerModifiersWrappers().size();
                    if (diff > 0) {
                        for (int k = 0; k < diff; ++k) {
                            final String sepparator = this.getParentModifiersWrapper().getParentNames().isEmpty() ? "" : ", ";
                            final String name = optionWrapper.getMenuItem().getName();
                            // Numbers continue from the wrappers already there. Example: parent
                            // path empty, option "Pizza", count 3 with one wrapper present: diff
                            // is 2, so k 0 and 1 give inx 2 and 3 and paths "Pizza 2" and "Pizza
                            // 3"; the first unit, inx 1, gets no number.
                            final int inx = optionWrapper.getSelectedCount() - diff + k + 1;
                            final String inx_s = inx > 1 ? (" " + inx) : "";
                            final ModifiersWrapper modifiersWrapper =
                                    new ModifiersWrapper(this.getMenuExtract(), optionWrapper.getMenuItem(), optionWrapper,
                                            this.getParentModifiersWrapper().getParentNames() + sepparator + name + inx_s);
                            optionWrapper.getInnerModifiersWrappers().add(modifiersWrapper);
                        }
                    } else if (diff < 0) {
                        // The predicate admits only indexes below the selected count, and the
                        // result replaces the list's contents.
                        optionWrapper.setInnerModifiersWrappers(Utils.filter(optionWrapper.getInnerModifiersWrappers(),
                                (e, i) -> i < optionWrapper.getSelectedCount()));
                    }
                }
            }
        }
    }

    public final static class OptionWrapper {
        /**
         * A selected count of -1 marks an option as unavailable: isEnabled turns false, getPrice
         * counts it as zero and updateInnerModifiers clears its inner wrappers.
         */
        public final static int SELECTION_DISABLED = -1;

        private final Modifier.Option option;
        private MenuItem menuItem;
        private int selectedCount  = 0;
        private transient ModifierWrapper parentModifierWrapper;
        private final List<ModifiersWrapper> innerModifiersWrappers = new ArrayList<>();

        private OptionWrapper(final ModifierWrapper parentModifierWrapper, final Modifier.Option option, final MenuItem menuItem) {
            // The parent link must be set before the default check, since checkInnerModifiersCycle
            // climbs through it.
            this.parentModifierWrapper = parentModifierWrapper;
            this.option = option;
            this.menuItem = menuItem;

            // selectedCount is still 0 here, so isEnabled depends only on the item being orderable
            // and in stock. A default applies only when given, enabled, and no ancestor option
            // points to the same item; it is then capped at maxSelected, so a default of 3 with a
            // maximum of 2 gives 2.
            if (this.option.getDefaultSelected() != null
                    && isEnabled()
                    && !checkInnerModifiersCycle()) {
                this.selectedCount = this.option.getDefaultSelected();
                if (this.option.getMaxSelected() != null && this.selectedCount > this.option.getMaxSelected()) {
                    this.selectedCount = this.option.getMaxSelected();
                }
            }
        }

        public void setParentModifierWrapper(final ModifierWrapper parentModifierWrapper) {
            this.parentModifierWrapper = parentModifierWrapper;
        }

        public ModifierWrapper getParentModifierWrapper() {
            return this.parentModifierWrapper;
        }

        public MealMenu.MealMenuExtract getMenuExtract() {
            return this.getParentModifierWrapper().getMenuExtract();
        }

        public Modifier getModifier() {
            return this.getParentModifierWrapper().getModifier();
        }

        public Modifier.Option getOption() {
            return this.option;
        }

        public MenuItem getMenuItem() {
            return this.menuItem;
        }

        public void setMenuItem(final MenuItem menuItem) {
            this.menuItem = menuItem;
        }

        public int getSelectedCount() {
            return this.selectedCount;
        }

        public void setSelectedCount(final int selectedCount) {
            this.selectedCount = selectedCount;
        }

        public void setInnerModifiersWrappers(final List<ModifiersWrapper> innerModifiersWrappers) {
            this.innerModifiersWrappers.clear();
            this.innerModifiersWrappers.addAll(innerModifiersWrappers);
        }

        public List<ModifiersWrapper> getInnerModifiersWrappers() {
            return this.innerModifiersWrappers;
        }

        public BigDecimal getPrice() {
            // Option surcharge times the count, with negative counts treated as zero, plus the
            // prices of all inner wrappers. Example: add price 1.50, count 2 and two inner
            // wrappers at 0.50 each give 3.00 + 1.00 = 4.00.
            BigDecimal price = new BigDecimal(this.option.getAddPrice()).multiply(new BigDecimal(Math.max(this.selectedCount, 0)));
            for (final ModifiersWrapper modifiersWrapper : this.innerModifiersWrappers) {
                price = price.add(modifiersWrapper.getPrice());
            }
            return price;
        }

        public boolean isEnabled() {
            return getSelectedCount() != SELECTION_DISABLED
                    && this.getMenuItem().isOrderable()
                    && this.getMenuItem().isInStock();
        }

        /**
         * Climbs from the option above this one's ModifiersWrapper to the top and reports true
         * when any ancestor option has the same menu item id. Skipping a default in that case
         * stops an item whose modifiers include itself from building inner wrappers without end.
         */
        public boolean checkInnerModifiersCycle() {
            MenuItemWrappers.OptionWrapper optionWrapper = this.getParentModifierWrapper().getParentModifiersWrapper().getParentOptionWrapper();
            while (optionWrapper != null) {
                if (optionWrapper.getOption().getMenuItemId().equals(this.getOption().getMenuItemId())) {
                    return true;
                }
                optionWrapper = optionWrapper.getParentModifierWrapper().getParentModifiersWrapper().getParentOptionWrapper();
            }

            return false;
        }
    }
}
