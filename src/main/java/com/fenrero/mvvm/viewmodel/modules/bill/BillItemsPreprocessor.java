/*
 * Turns a Bill's items into UiBillItem rows for paying. It groups the bill once, splits some items
 * into several rows, restores the saved selection from the table state, pairs each row with a menu
 * product, and sorts. saveBillItemStates does the reverse: it writes the selected rows as
 * hash/quantity entries. The restore methods consume those entries in row order, removing or
 * lowering each entry as rows claim it. A split item therefore becomes either several fixed rows
 * or one adjustable ("UI splittable") row, depending on how many units or portions it has.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import com.fenrero.helper.comparators.Comparators;
import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.BillItem;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.OneMealMenu;
import com.fenrero.mvvm.viewmodel.modules.table.TableContents;
import com.fenrero.mvvm.viewmodel.modules.table.state.TableState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BillItemsPreprocessor {

	/**
	 * Items with fewer than this many units or portions are split into separate fixed rows. Items
	 * with more stay one adjustable row.
	 */
	private static final BigDecimal QUANTITY_THRESHOLD = new BigDecimal("3");

	private BillItemsPreprocessor() {
		//not called
	}

	public static List<UiBillItem> preprocessBillItems(Bill bill, TableState tableState, TableContents tableContents) {
		List<UiBillItem> uiBillItems = new ArrayList<>();

		// A missing or empty item list gives an empty result, and tableState and tableContents are
		// not read.
		if (bill.getItems() == null || bill.getItems().isEmpty()) {
			return uiBillItems;
		}

		// group
		preprocessGrouping(bill);

		// split items (single BillItem -> multiple UiBillItem) + calculate unit prices
		preprocessItems(bill, uiBillItems);

		// in order to restore correct UiBillItem.checked values
		TableState.BillState billState = tableState != null ? tableState.getBillState(bill.getId()) : null;
		List<TableState.BillItemState> savedBillItemStates;
		boolean defaultChecked;

		// The list is copied so that removals do not affect billState's own list. The entries
		// themselves are shared, and their quantities can still be lowered during restore. When
		// there is no saved state, every row starts checked.
		if (billState != null && billState.getBillItemStates() != null) {
			savedBillItemStates = new ArrayList<>(billState.getBillItemStates()); // pop first elements if we can, nothing remains means that items are not checked
			defaultChecked = false;
		}
		else {
			savedBillItemStates = new ArrayList<>(); // active selection does not exist yet so we must select all items
			defaultChecked = true;
		}

		// restore ui meta-data (selectedQuantity and checked)
		restoreItemStates(uiBillItems, savedBillItemStates, defaultChecked);

		// match them
		pairBillItemsWithMenuItems(bill, uiBillItems, tableContents);

		// sort - MUST BE LAST
		Collections.sort(uiBillItems, Comparators.UI_BILL_ITEM_COMPARATOR);

		return uiBillItems;
	}


	/**
	 * Splittable items get one entry per hash holding the summed selected quantity. Adjustable
	 * non-splittable rows get one entry per minQuantity portion, so a selection of 1.5 with
	 * minimum 0.5 gives three entries of 0.5. Other rows get one entry with their selected
	 * quantity. These shapes match what the restore methods expect.
	 */
	public static void saveBillItemStates(TableState.BillState billState, List<UiBillItem> itemsToPay) {
		Map<String, TableState.BillItemState> tmpHashMap = new HashMap<>();
		List<TableState.BillItemState> billItemStates = new ArrayList<>();

		for (UiBillItem uiBillItem : itemsToPay) {
			if (uiBillItem.item.isSplittable()) {
				// merge
				if (!tmpHashMap.containsKey(uiBillItem.item.getHash())) {
					TableState.BillItemState billItemState = new TableState.BillItemState(uiBillItem.item.getHash(), uiBillItem.getSelectedQuantity().toPlainString());
					tmpHashMap.put(uiBillItem.item.getHash(), billItemState);
					billItemStates.add(billItemState);
				}
				else {
					TableState.BillItemState existing = tmpHashMap.get(uiBillItem.item.getHash());
					if (existing == null) {
						continue;
					}

					BigDecimal newSelQ = new BigDecimal(existing.getQuantity()).add(uiBillItem.getSelectedQuantity());
					existing.setQuantity(newSelQ.toPlainString());
				}
			}
			else if (uiBillItem.isUiSplittable()) {
				BigDecimal left = uiBillItem.getSelectedQuantity();

				while (left.signum() > 0) {
					left = left.subtract(uiBillItem.item.getMinQuantityNumber());
					billItemStates.add(new TableState.BillItemState(uiBillItem.item.getHash(), uiBillItem.item.getMinQuantityNumber().toPlainString()));
				}
			}
			else {
				billItemStates.add(new TableState.BillItemState(uiBillItem.item.getHash(), uiBillItem.getSelectedQuantity().toPlainString()));
			}
		}

		billState.setBillItemStates(billItemStates);
	}


	/**
	 * The isItemsGrouped flag ensures a bill is grouped only once, so calling this again does not
	 * merge already merged quantities.
	 */
	private static void preprocessGrouping(Bill bill) {
		if (!bill.isItemsGrouped()) {
			bill.setItems(BillGroup.group(bill.getItems(), BillGroup.MODE_ALL));
			bill.setItemsGrouped(true);
		}
	}

	private static void preprocessItems(Bill bill, List<UiBillItem> uiBillItems) {
		for (BillItem item : bill.getItems()) {
			// Items with zero quantity and digital items always become a single fixed row.
			if (item.getQuantityNumber().signum() <= 0 || "digital".equals(item.getPresentationStyle())) {
				uiBillItems.add(new UiBillItem(item, false));
			}
			else if (item.isSplittable()) {
				preprocessSplitableItem(item, uiBillItems);
			}
			else {
				preprocessNonSplitableItem(item, uiBillItems);
			}
		}
	}

	private static void preprocessSplitableItem(BillItem item, List<UiBillItem> uiBillItems) {
		boolean oneCompatible = item.isOneCompatible();
		// A one-compatible item with fewer than 3 units becomes one row per unit, each with
		// quantity 1 and the price from calculateUnitPrice. For example, quantity 2 gives two
		// rows.
		if (oneCompatible && item.getQuantityNumber().compareTo(QUANTITY_THRESHOLD) < 0) {
			String unitPrice = item.calculateUnitPrice().toPlainString();

			BigDecimal left = item.getQuantityNumber();
			while (left.signum() > 0) {
				left = left.subtract(BigDecimal.ONE);

				BillItem modItem = Utils.deepCopy(item);
				modItem.setQuantityString("1");
				modItem.setPriceString(unitPrice);

				uiBillItems.add(new UiBillItem(modItem, false));
			}
		}
		else {
			// Otherwise it stays one row, and one-compatible items get minQuantity 1. An item
			// without a minimum has no step, so its row is fixed.
			if (oneCompatible) item.setMinQuantityString("1");
			uiBillItems.add(new UiBillItem(item, item.getMinQuantityNumber() != null));
		}
	}

	private static void preprocessNonSplitableItem(BillItem item, List<UiBillItem> uiBillItems) {
		// When there is no positive minimum portion, the item cannot be divided, so it stays a
		// single fixed row.
		if (item.getMinQuantityNumber().signum() <= 0) {
			uiBillItems.add(new UiBillItem(item, false));
		}
		else { //min quantity MUST be > 0
			// q is the number of minimum portions. A whole q below 3 and other than 1 gives q
			// fixed rows, each priced with calculateMinQuantityPrice; for example, quantity 1.0
			// with minimum 0.5 gives two rows. A whole q of 3 or more gives one adjustable row. A
			// fractional q, or exactly 1, stays one fixed row.
			BigDecimal q = new DnzBigDecimal(item.getQuantityNumber(), DnzScaleContext.DEFAULT_CALCULATION).divide(item.getMinQuantityNumber()).getBigDecimal();

			if (!PriceUtils.hasDecimalPart(q) && q.compareTo(BigDecimal.ONE) != 0) {
				if (q.compareTo(QUANTITY_THRESHOLD) < 0) {
					String unitPrice = item.calculateMinQuantityPrice().toPlainString();

					BigDecimal r = q;
					while (r.signum() > 0) {
						r = r.subtract(BigDecimal.ONE);

						BillItem modItem = Utils.deepCopy(item);
						modItem.setQuantityString(item.getMinQuantityString());
						modItem.setPriceString(unitPrice);

						uiBillItems.add(new UiBillItem(modItem, false));
					}
				}
				else {
					uiBillItems.add(new UiBillItem(item, true));
				}
			}
			else {
				uiBillItems.add(new UiBillItem(item, false));
			}
		}
	}

	/**
	 * Rows are visited in list order, and each one claims matching saved entries before the next
	 * row sees them.
	 */
	private static void restoreItemStates(List<UiBillItem> uiBillItems, List<TableState.BillItemState> billItemStates, boolean defaultChecked) {
		for (UiBillItem uiBillItem : uiBillItems) {
			if (defaultChecked) {
				uiBillItem.setChecked(true);
			}
			else if (uiBillItem.item.isSplittable()) { // "original", non UI splittable
				restoreSplittableItemState(uiBillItem, billItemStates);
			}
			else {
				restoreNonSplittableItemState(uiBillItem, billItemStates);
			}
		}
	}

	/**
	 * Looks only at the first entry with the row's hash. An adjustable row takes the whole entry
	 * as its selection, truncated to an integer when one-compatible (2.7 becomes 2). If the entry
	 * exceeds the row quantity, the row is checked and the rest is left for later rows. A fixed
	 * row is checked when the entry covers its quantity, which is then deducted; a smaller entry
	 * leaves the row unchecked and the entry untouched.
	 */
	private static void restoreSplittableItemState(UiBillItem uiBillItem, List<TableState.BillItemState> billItemStates) {
		Iterator<TableState.BillItemState> it = billItemStates.iterator();

		while (it.hasNext()) {
			TableState.BillItemState billItemState = it.next();
			if (!billItemState.getHash().equals(uiBillItem.item.getHash())) continue;

			BigDecimal q = new BigDecimal(billItemState.getQuantity());

			if (uiBillItem.isUiSplittable()) {
				if (q.compareTo(uiBillItem.item.getQuantityNumber()) > 0) { // state.quantity is MORE than current item quantity
					uiBillItem.setChecked(true);
					q = q.subtract(uiBillItem.item.getQuantityNumber());
					billItemState.setQuantity(q.toPlainString());
					break;
				}
				else {
					if (uiBillItem.item.isOneCompatible()) {
						q = new BigDecimal(q.toBigInteger());
					}
					uiBillItem.setSelectedQuantity(q);
					it.remove();
					break;
				}
			}
			else { // not uiSplittable
				if (q.compareTo(uiBillItem.item.getQuantityNumber()) >= 0) { // state.quantity is exactly what we need or MORE than current item quantity
					uiBillItem.setChecked(true);
					q = q.subtract(uiBillItem.item.getQuantityNumber());
					if (q.signum() > 0) {
						billItemState.setQuantity(q.toPlainString());
					}
					else {
						it.remove();
					}
				}
				break;
			}
		}
	}

	/**
	 * An adjustable row absorbs every entry equal to its minimum portion, removing each one, until
	 * its selection reaches its quantity and it is checked. For example, three 0.5 entries fill a
	 * 1.5 row. A fixed row needs an entry exactly equal to its quantity. Entries with other
	 * quantities are skipped and kept.
	 */
	private static void restoreNonSplittableItemState(UiBillItem uiBillItem, List<TableState.BillItemState> billItemStates) {
		Iterator<TableState.BillItemState> it = billItemStates.iterator();

		while (it.hasNext()) {
			TableState.BillItemState billItemState = it.next();
			if (!billItemState.getHash().equals(uiBillItem.item.getHash())) continue;

			BigDecimal q = new BigDecimal(billItemState.getQuantity());

			if (uiBillItem.isUiSplittable()) {
				if (q.compareTo(uiBillItem.item.getMinQuantityNumber()) == 0) {
					uiBillItem.setSelectedQuantity(uiBillItem.getSelectedQuantity().add(q));
					it.remove();
					if (uiBillItem.getSelectedQuantity().compareTo(uiBillItem.item.getQuantityNumber()) >= 0) {
						uiBillItem.setChecked(true);
						break;
					}
				}
			}
			else { // not uiSplittable
				if (q.compareTo(uiBillItem.item.getQuantityNumber()) == 0) { // state.quantity is exactly what we need - for non-splittable
					uiBillItem.setChecked(true);
					it.remove();
					break;
				}
			}
		}
	}

	/**
	 * Candidates must be orderable, in stock, and list the row's matching name. When the
	 * currencies differ, the first candidate is taken without comparing prices.
	 */
	private static void pairBillItemsWithMenuItems(Bill bill, List<UiBillItem> uiBillItems, TableContents tableContents) {
		if (uiBillItems.isEmpty() || tableContents == null) return;

		MealMenu.MealMenuExtract extract = tableContents.getMenuToBillExtract();
		if (extract == null) {
			return;
		}

		boolean areCurrencyMatching = bill.getCurrency().equals(extract.getMenu().getCurrency());

		for (UiBillItem ubi : uiBillItems) {
			OneMealMenu.MenuItem bestMatchingProduct = null;
			BigDecimal productContentsDiff = null; // prefer 0 (means the same unit price)

			for (OneMealMenu.MenuItem product : extract.getProducts()) {
				if (!product.isOrderable() || !product.isInStock() || !product.getMatchingNames().contains(ubi.item.getMatchingName())) {
					continue;
				}

				if (!areCurrencyMatching) {
					bestMatchingProduct = product;
					break;
				}

				if (bestMatchingProduct == null) {
					// The first candidate is kept whatever its price difference. An exact price
					// match ends the search at once.
					productContentsDiff = ubi.getUnitPrice().subtract(new BigDecimal(product.getPrice()));
					if (productContentsDiff.compareTo(BigDecimal.ZERO) != 0) {
						bestMatchingProduct = product;
					}
					else { // 0
						bestMatchingProduct = product;
						break; // best
					}
				}
				else { // bestMatchingProduct != null
					BigDecimal contentsDiff = ubi.getUnitPrice().subtract(new BigDecimal(product.getPrice()));
					// The comparison is by absolute size. With unit price 10 and menu prices 12 and 9,
					// the diffs are -2 and 1, so 1 is kept.
					if (contentsDiff.abs().compareTo(productContentsDiff.abs()) < 0) {
						if (contentsDiff.compareTo(BigDecimal.ZERO) != 0) { // a zero difference always wins
							bestMatchingProduct = product;
							productContentsDiff = contentsDiff;
						}
						else { // 0
							bestMatchingProduct = product;
							break; // best
						}
					}
				}
			}

			// Left null when no menu product qualifies.
			ubi.setMenuProduct(bestMatchingProduct);
		}
	}
}
