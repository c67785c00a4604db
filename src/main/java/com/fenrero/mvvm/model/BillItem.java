/*
 * Models one line of a bill, read with Gson from JSON in which quantity, minimum quantity and
 * price arrive as text. Each of the three values is held twice: as the raw string and as a
 * BigDecimal that the getters parse from the string on first read. Gson fills fields by reflection
 * and skips the setters, so this lazy parsing is what gives deserialized items their numbers. The
 * numbers feed the unit price, the price of the minimum quantity and the check whether one unit
 * can be ordered, while the sub-item names feed a display suffix.
 */
package com.fenrero.mvvm.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.fenrero.helper.comparators.Comparators;
import com.fenrero.helper.interfaces.Nameable;
import com.fenrero.helper.interfaces.Priceable;
import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BillItem implements Comparable<BillItem>, Priceable, Nameable {

    /**
     * Allowed values for presentationStyle; a new item starts as PRESENTATION_NORMAL.
     */
    public static final String PRESENTATION_NORMAL = "normal";
    public static final String PRESENTATION_DIGITAL = "digital";

    private String hash;
    private String name;
    private String matchingName;
    private UIInfoBox infoBox;
    /**
     * Parsed twin of quantityString; it stays null until a setter or getQuantityNumber fills it,
     * and the BigDecimal setter can make it differ from the string.
     */
    private BigDecimal quantityNumber;
    private BigDecimal minQuantityNumber;
    private BigDecimal priceNumber;

    @SerializedName("quantity")
    private String quantityString;

    @SerializedName("minQuantity")
    private String minQuantityString;

    @SerializedName("price")
    private String priceString;

    private List<String> tags = new ArrayList<>();

    private String presentationStyle = PRESENTATION_NORMAL;

    /**
     * Ordering is left entirely to Comparators.NAME_ABC_COMPARATOR, so sorting bill items follows
     * whatever that comparator does with the two items.
     */
    @Override
    public int compareTo(BillItem another) {
        return Comparators.NAME_ABC_COMPARATOR.compare(this, another);
    }

    /**
     * The priceable price is the whole line price, not the price of one unit; calculateUnitPrice
     * divides it by the quantity.
     */
    @Override
    public BigDecimal getPriceablePrice() {
        return getPriceNumber();
    }

    @Override
    public String getNameableName() {
        return this.getName();
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMatchingName() {
        return matchingName;
    }

    public void setMatchingName(String matchingName) {
        this.matchingName = matchingName;
    }

    public UIInfoBox getInfoBox() {
        return infoBox;
    }

    public void setInfoBox(UIInfoBox infoBox) {
        this.infoBox = infoBox;
    }

    public String getQuantityString() {
        return quantityString;
    }

    /**
     * Parses the text at once, so malformed text throws NumberFormatException here rather than on
     * a later read.
     */
    public void setQuantityString(String quantityString) {
        this.quantityString = quantityString;
        this.setQuantityNumber(quantityString);
    }

    /**
     * Parses on first read when only the string was filled, for example by Gson; null or empty
     * text leaves the result null.
     */
    public BigDecimal getQuantityNumber() {
        if (quantityNumber == null && !TextUtils.isEmpty(quantityString))
            setQuantityNumber(quantityString);
        return quantityNumber;
    }

    private void setQuantityNumber(final String quantityString) {
        this.quantityNumber = new BigDecimal(quantityString);
    }

    /**
     * Replaces only the number; quantityString keeps its old text, and the getter returns this
     * value from now on.
     */
    public void setQuantityNumber(BigDecimal quantityNumber) {
        this.quantityNumber = quantityNumber;
    }

    public String getMinQuantityString() {
        return minQuantityString;
    }

    public void setMinQuantityString(String minQuantityString) {
        this.minQuantityString = minQuantityString;
        this.setMinQuantityNumber(minQuantityString);
    }

    public BigDecimal getMinQuantityNumber() {
        if (minQuantityNumber == null && !TextUtils.isEmpty(minQuantityString))
            setMinQuantityNumber(minQuantityString);
        return minQuantityNumber;
    }

    private void setMinQuantityNumber(final String minQuantityString) {
        this.minQuantityNumber = new BigDecimal(minQuantityString);
    }

    public void setMinQuantityNumber(BigDecimal minQuantityNumber) {
        this.minQuantityNumber = minQuantityNumber;
    }

    public String getPriceString() {
        return priceString;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
        this.setPriceNumber(priceString);
    }

    public BigDecimal getPriceNumber() {
        if (priceNumber == null && !TextUtils.isEmpty(priceString))
            setPriceNumber(priceString);
        return priceNumber;
    }

    private void setPriceNumber(final String priceString) {
        this.priceNumber = new BigDecimal(priceString);
    }

    public void setPriceNumber(BigDecimal priceNumber) {
        this.priceNumber = priceNumber;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public void setPresentationStyle(String style) {
        this.presentationStyle = style;
    }

    private List<SubItem> subItems = null;

    public List<SubItem> getSubItems() {
        return this.subItems;
    }

    public void setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
    }

    /**
     * Items whose hash starts with "s-" count as splittable; a null hash is never splittable.
     */
    public boolean isSplittable() {
        return hash != null && hash.startsWith("s-");
    }

    /**
     * Returns false when the minimum quantity is missing, zero or negative, or when
     * PriceUtils.hasDecimalPart reports a fractional quantity. Otherwise it is true only if 1
     * divided by the minimum leaves no remainder: a minimum of 0.25 gives true, while 0.4 leaves
     * 0.2 and gives false.
     */
    public boolean isOneCompatible() {
        if (this.getMinQuantityNumber() == null || this.getMinQuantityNumber().signum() <= 0)
            return false;

        if (PriceUtils.hasDecimalPart(this.getQuantityNumber()))
            return false;

        // one unit must be a whole multiple of the minimum quantity
        final BigDecimal remainder =
                new DnzBigDecimal(BigDecimal.ONE, DnzScaleContext.DEFAULT_CALCULATION)
                        .remainder(this.getMinQuantityNumber())
                        .getBigDecimal();

        return remainder.signum() == 0;
    }

    /**
     * Divides the line price by the quantity under DnzScaleContext.DEFAULT_CALCULATION, so a price
     * of 12 over a quantity of 3 gives 4. A zero quantity returns zero instead of dividing. The
     * quantity must be set first, because a null quantity fails at signum.
     */
    public BigDecimal calculateUnitPrice() {
        if (this.getQuantityNumber().signum() == 0)
            return BigDecimal.ZERO;
        else
            return new DnzBigDecimal(this.getPriceNumber(), DnzScaleContext.DEFAULT_CALCULATION)
                    .divide(this.getQuantityNumber())
                    .getBigDecimal();
    }

    /**
     * Multiplies the unit price by the minimum quantity, so a price of 12 for a quantity of 3 with
     * a minimum of 2 gives 8.
     */
    public BigDecimal calculateMinQuantityPrice() {
        return new DnzBigDecimal(
                this.calculateUnitPrice(),
                DnzScaleContext.DEFAULT_CALCULATION
        ).multiply(
                this.getMinQuantityNumber()
        ).getBigDecimal();
    }

    /**
     * Returns an empty string when there are no sub-items. Otherwise it builds a suffix with a
     * leading space, meant to follow the item name. A missing name becomes an empty entry, so the
     * names "Rice" and null give " (Rice, )".
     */
    public String createSubItemsLabel() {
        StringBuilder builder = new StringBuilder();

        if (subItems != null && !subItems.isEmpty()) {
            final List<String> labels = Utils.map(subItems, (item, index) -> {
                if (TextUtils.isEmpty(item.getName())) {
                    return "";
                } else {
                    return item.getName();
                }
            });

            builder.append(" (").append(TextUtils.join(", ", labels)).append(")");
        }

        return builder.toString();
    }

    /**
     * Has no setter, so the name can only be filled reflectively, for instance by Gson.
     */
    public static class SubItem {
        private String name;

        public String getName() {
            return name;
        }
    }
}
