/*
 * Merges bill items that share a key into one item whose quantity and price are the sums of the
 * merged items, and splits a UI item into equal unit-sized rows. In every merging method, the
 * first item seen for a key is deep-copied and later matches are added into that copy, so merging
 * writes only to copies. group keeps first-seen order and uses a grouping mode to choose which
 * kinds of item are merged. Non-splittable items are keyed by hash plus quantity, so only portions
 * of equal size combine.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.BillItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillGroup {

	/**
	 * Mode passed to group: ALL merges both kinds of item, SPLITTABLE merges only splittable
	 * items, and NON_SPLITTABLE merges only non-splittable items.
	 */
	public static final int MODE_ALL = 1;
	public static final int MODE_SPLITTABLE = 2;
	public static final int MODE_NON_SPLITTABLE = 3;

	private BillGroup() {
		;
	}

	/**
	 * Keys are item hashes in a HashMap, so the original order is not kept. Prices are line totals
	 * and are summed with the quantities: two rows of quantity 1 at 3.50 become quantity 2 at
	 * 7.00.
	 */
	public static Map<String, BillItem> groupByHash(List<BillItem> billItems) {
		Map<String, BillItem> tmpHashMap = new HashMap<>();
		for (BillItem bi : billItems) {
			if (!tmpHashMap.containsKey(bi.getHash())) {
				tmpHashMap.put(bi.getHash(), Utils.deepCopy(bi));
			}
			else {
				BillItem existing = tmpHashMap.get(bi.getHash());
				// If the stored copy is null, later items with that hash are skipped.
				if (existing == null) {
					continue;
				}

				BigDecimal newQ = existing.getQuantityNumber().add(bi.getQuantityNumber());
				BigDecimal newP = existing.getPriceNumber().add(bi.getPriceNumber());

				existing.setQuantityString(newQ.toPlainString());
				existing.setPriceString(newP.toPlainString());
			}
		}

		return tmpHashMap;
	}

	public static Map<String, UiBillItem> groupUiByHash(List<UiBillItem> uiBillItems) {
		Map<String, UiBillItem> tmpHashMap = new HashMap<>();
		for (UiBillItem ubi : uiBillItems) {
			if (!tmpHashMap.containsKey(ubi.item.getHash())) {
				tmpHashMap.put(ubi.item.getHash(), Utils.deepCopy(ubi));
			}
			else {
				UiBillItem existing = tmpHashMap.get(ubi.item.getHash());
				if (existing == null) {
					continue;
				}

				BigDecimal newQ = existing.item.getQuantityNumber().add(ubi.item.getQuantityNumber());
				BigDecimal newP = existing.item.getPriceNumber().add(ubi.item.getPriceNumber());
				// The UI selection is summed along with the item quantity and price, so a merged
				// row keeps every selected unit.
				BigDecimal newSelQ = existing.getSelectedQuantity().add(ubi.getSelectedQuantity());

				existing.item.setQuantityString(newQ.toPlainString());
				existing.item.setPriceString(newP.toPlainString());
				existing.setSelectedQuantity(newSelQ);
			}
		}

		return tmpHashMap;
	}

	/**
	 * Returns a list, not a map. Each merged copy is added to ret when it is first seen, and later
	 * matches only update it, so ret keeps first-seen order. Items that are not merged are added
	 * as they are, without a copy.
	 */
	public static List<BillItem> group(List<BillItem> billItems, int groupingMode) {
		Map<String, BillItem> tmpHashMap = new HashMap<>();
		List<BillItem> ret = new ArrayList<>();

		for (BillItem bi : billItems) {
			if ("digital".equals(bi.getPresentationStyle())) { // digital first to prevent other splittable
				ret.add(bi);
			}
			else if (bi.isSplittable()) {
				if (groupingMode == BillGroup.MODE_ALL || groupingMode == BillGroup.MODE_SPLITTABLE) {
					if (!tmpHashMap.containsKey(bi.getHash())) {
						BillItem copy = Utils.deepCopy(bi);
						tmpHashMap.put(bi.getHash(), copy);
						ret.add(copy);
					}
					else {
						BillItem existing = tmpHashMap.get(bi.getHash());
						if (existing == null) {
							continue;
						}

						BigDecimal newQ = existing.getQuantityNumber().add(bi.getQuantityNumber());
						BigDecimal newP = existing.getPriceNumber().add(bi.getPriceNumber());

						existing.setQuantityString(newQ.toPlainString());
						existing.setPriceString(newP.toPlainString());
					}
				}
				else {
					ret.add(bi);
				}
			}
			else { // not splittable
				if (groupingMode == BillGroup.MODE_ALL || groupingMode == BillGroup.MODE_NON_SPLITTABLE) {
					// The key includes the quantity, so only equal portions merge. For example,
					// two rows with hash h and quantity 0.5 share the key "h#0.5" and become
					// quantity 1.0 with minQuantity 0.5. The preprocessor later divides by that
					// minimum to restore the portions.
					String hashQuantityKey = createHashQuantityKey(bi);

					// Items with zero or negative quantity are never merged and pass through
					// unchanged.
					if (bi.getQuantityNumber().signum() <= 0) { // zero quantity
						ret.add(bi);
					}
					else {
						if (!tmpHashMap.containsKey(hashQuantityKey)) {
							BillItem copy = Utils.deepCopy(bi);
							copy.setMinQuantityString(bi.getQuantityString()); // keep original quantity for further processing
							tmpHashMap.put(hashQuantityKey, copy);
							ret.add(copy);
						}
						else {
							BillItem existing = tmpHashMap.get(hashQuantityKey);
							if (existing == null) {
								continue;
							}

							BigDecimal newQ = existing.getQuantityNumber().add(bi.getQuantityNumber());
							BigDecimal newP = existing.getPriceNumber().add(bi.getPriceNumber());

							existing.setQuantityString(newQ.toPlainString());
							existing.setPriceString(newP.toPlainString());
						}
					}
				}
				else {
					ret.add(bi);
				}
			}
		}

		return ret;
	}


	/**
	 * count = floor(selectedQuantity / unitQuantity), capped by maxCount, and any remainder is
	 * dropped. For example, a selection of 2.5 with unit 1 and maxCount 5 gives 2 rows. Each row
	 * has quantity unitQuantity and price unitQuantity × unitPrice.
	 */
	public static List<UiBillItem> splitUiByUnitQuantity(UiBillItem uiBillItem, BigDecimal unitQuantity, long maxCount) {
		List<UiBillItem> ret = new ArrayList<>();

		DnzBigDecimal q = new DnzBigDecimal(uiBillItem.getSelectedQuantity(), DnzScaleContext.DEFAULT_CALCULATION);
		long count = q.divide(unitQuantity).scale(new DnzScaleContext(0, RoundingMode.FLOOR)).longValue();

		while (count > 0 && maxCount > 0) {
			count--;
			maxCount--;

			UiBillItem modItem = Utils.deepCopy(uiBillItem);
			BigDecimal modPrice = unitQuantity.multiply(uiBillItem.getUnitPrice());

			modItem.item.setQuantityString(unitQuantity.toPlainString());
			modItem.item.setPriceString(modPrice.toPlainString());
			modItem.setSelectedQuantity(unitQuantity);

			ret.add(modItem);
		}

		return ret;
	}

	private static String createHashQuantityKey(BillItem bi) {
		return bi.getHash() + "#" + bi.getQuantityNumber().toPlainString();
	}
}
