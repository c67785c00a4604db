package com.fenrero.mvvm.viewmodel.modules.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrero.discount.DiscountManager;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.view.tip.TipManagerView;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.viewmodel.modules.table.TableContents;
import com.fenrero.mvvm.viewmodel.modules.table.state.TableState;
import com.fenrero.mvvm.viewmodel.modules.table.state.TableStateManager;
import com.google.gson.Gson;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules the bill jobs rest on: the chosen items, upcharges, discount, tip and fee that make the
 * total (BillCalculator, DiscountManager), and the choice kept in the table state.
 */
@RunWith(RobolectricTestRunner.class)
public class BillRulesTest {
  private static final Gson GSON = new Gson();
  // Four beers (one splittable row), a goulash and two waters (two bill lines, a row each); a
  // 10 CZK upcharge and a 5 CZK fee that Google Pay does not take.
  private static final String BILL = "{'id':'b1','currencyPrecision':2,'currencyTipPrecision':0,'userPaymentFee':'5.00',"
      + "'userPaymentFeePerPaymentMethod':[{'paymentMethod':'GOOGLE_PAY','value':'0'}],"
      + "'upcharges':[{'id':'up','name':'Packing','type':'static','price':'10.00'}],'items':["
      + "{'hash':'s-beer','name':'Beer','quantity':'4','minQuantity':'1','price':'236.00'},"
      + "{'hash':'goulash','name':'Goulash','quantity':'1','minQuantity':'1','price':'189.00'},"
      + "{'hash':'water','name':'Water','quantity':'1','minQuantity':'1','price':'35.00'},"
      + "{'hash':'water','name':'Water','quantity':'1','minQuantity':'1','price':'35.00'}]}";

  private final BillCalculator calculator = new BillCalculator(DnzScaleContext.DEFAULT_CALCULATION,
      new DnzScaleContext(0, DnzScaleContext.DEFAULT_TIP_ROUNDING_MODE), new DnzScaleContext(2));

  // Two of four beers and the goulash; the tip is 10 % of the items rounded up, the
  // upcharge and the fee come on top, and the fee follows the payment method.
  @Test
  public void totalOfChosenItemsWithTipUpchargeAndFee() {
    UiBill bill = uiBill(null, null);
    assertEquals(4, bill.getUiBillItems().size());
    UiBillItem beer = item(bill, "s-beer");
    assertTrue(beer.isUiSplittable());
    for (UiBillItem item : bill.getUiBillItems()) {
      item.setChecked(false);
    }
    beer.setSelectedQuantity(new BigDecimal("2"));
    item(bill, "goulash").setChecked(true);
    calculator.calculate(bill, null, true);
    assertEquals(2, bill.getUiBillItemsToPay().size());
    assertFalse(bill.isSelectedAll());
    assertEquals(new BigDecimal("307.00"), bill.getItemsTotal());
    assertEquals(new BigDecimal("31"), bill.getUiTip().getValue()); // 30.70 rounded up
    assertEquals(new BigDecimal("353.00"), bill.getTotal()); // 307 + 10 + 31 + 5

    calculator.calculate(bill, GSON.fromJson("{'paymentMethod':'GOOGLE_PAY'}", Card.class), false);
    assertEquals(new BigDecimal("348.00"), bill.getTotal());
  }

  // A percent discount takes its share of the upcharges too, while the tip is counted on
  // the discounted items alone; the cap scales the items' share down.
  @Test
  public void percentDiscountOnItemsAndUpcharges() {
    UiBill bill = uiBill(discount("'PERCENT','value':'0.15'"), null);
    calculator.calculate(bill, null, true);
    assertEquals(UiDiscount.STATE_SELECTED_APPLICABLE, bill.getUiDiscount().getState());
    // 15 % of 495 items and of the 10 upcharge
    assertEquals(new BigDecimal("75.75"), bill.getUiDiscount().getSelectedDiscountResult().discountResult.value);
    assertEquals(new BigDecimal("429.25"), bill.getAfterDiscountTotal());
    assertEquals(new BigDecimal("43"), bill.getUiTip().getValue()); // 10 % of 420.75 rounded up
    assertEquals(new BigDecimal("477.25"), bill.getTotal());

    bill = uiBill(discount("'PERCENT','value':'0.5','maxValue':'100'"), null);
    calculator.calculate(bill, null, true);
    DiscountManager.DiscountResult capped = bill.getUiDiscount().getSelectedDiscountResult().discountResult;
    assertEquals(new BigDecimal("100.00"), capped.value);
    assertEquals(new BigDecimal("98.02"), capped.valueWithoutUpcharges); // 247.50 / 252.50 of the cap
  }

  // An absolute discount covers the upcharges only with what the items leave of it; a bill
  // discounted to nothing pays no fee.
  @Test
  public void absoluteDiscountRemainderAndFee() {
    UiBill bill = uiBill(discount("'ABSOLUTE','value':'500'"), null);
    calculator.calculate(bill, null, true);
    assertEquals(new BigDecimal("500.00"), bill.getUiDiscount().getSelectedDiscountResult().discountResult.value);
    assertEquals(new BigDecimal("5.00"), bill.getAfterDiscountTotal()); // 505 - 500
    assertEquals(new BigDecimal("10.00"), bill.getTotal()); // no tip on no items left, 5 fee
    assertTrue(bill.isFastCheckoutFeeIncluded());

    bill = uiBill(discount("'ABSOLUTE','value':'600'"), null);
    calculator.calculate(bill, null, true);
    assertEquals(new BigDecimal("0.00"), bill.getTotal());
    assertFalse(bill.isFastCheckoutFeeIncluded());

    // The items absorb the whole discount, so the cap holds for the items' part too.
    bill = uiBill(discount("'ABSOLUTE','value':'100','maxValue':'50'"), null);
    calculator.calculate(bill, null, true);
    assertEquals(new BigDecimal("50.00"), bill.getUiDiscount().getSelectedDiscountResult().discountResult.valueWithoutUpcharges);
    assertEquals(new BigDecimal("45"), bill.getUiTip().getValue()); // 10 % of 445 rounded up
    assertEquals(new BigDecimal("505.00"), bill.getTotal()); // 495 - 50 + 10 + 45 + 5
  }

  // A bill row is paired with the menu product whose price is closest to its own, and an
  // item without a minimum quantity stays one fixed row.
  @Test
  public void rowsPairWithClosestMenuPriceAndTakeItemsWithoutMinimum() {
    Bill bill = GSON.fromJson(("{'id':'b2','items':["
        + "{'hash':'beer','name':'Beer','matchingName':'beer','quantity':'1','minQuantity':'1','price':'10.00'},"
        + "{'hash':'s-bread','name':'Bread','quantity':'2','price':'8.00'}]}").replace('\'', '"'), Bill.class);
    TableContents contents = new TableContents(List.of(bill));
    contents.setMenu(GSON.fromJson(("{'menus':[{'id':'m1','deliveryTypes':['toBill'],'categories':[{'items':["
        + "{'id':'large','name':'Beer','price':'12','orderable':true,'inStock':true,'matchingNames':['beer']},"
        + "{'id':'small','name':'Beer','price':'9','orderable':true,'inStock':true,'matchingNames':['beer']}]}]}]}")
        .replace('\'', '"'), MealMenu.class));
    List<UiBillItem> items = BillItemsPreprocessor.preprocessBillItems(bill, null, contents);
    assertEquals(2, items.size());
    for (UiBillItem item : items) {
      if (item.item.getHash().equals("beer")) {
        assertEquals("small", item.getMenuProduct().getId());
      } else {
        assertFalse(item.isUiSplittable());
      }
    }
  }

  // The choice is saved per bill in the table state, survives the save, comes back on the
  // same rows, and states of bills that are gone are dropped.
  @Test
  public void choiceKeptInTableState() {
    UiBill bill = uiBill(null, null);
    for (UiBillItem item : bill.getUiBillItems()) {
      item.setChecked(false);
    }
    item(bill, "s-beer").setSelectedQuantity(new BigDecimal("2"));
    item(bill, "water").setChecked(true);
    calculator.calculate(bill, null, true);
    TableState state = new TableState("r1", "pub-12");
    TableState.BillState billState = new TableState.BillState("b1", null, null, "v1", false, false);
    BillItemsPreprocessor.saveBillItemStates(billState, bill.getUiBillItemsToPay());
    state.addBillState(billState);
    state.addBillState(new TableState.BillState("b2", null, null, null, false, false));
    TableStateManager.save(state);

    TableState loaded = TableStateManager.load();
    assertTrue(loaded.getTimestamp() > 0);
    loaded.keepBills(List.of(GSON.fromJson("{'id':'b1'}", Bill.class)));
    assertNull(loaded.getBillState("b2"));
    assertEquals("v1", loaded.getBillState("b1").getSelectedDiscountId());
    UiBill restored = uiBill(null, loaded);
    calculator.calculate(restored, null, true);
    assertEquals(new BigDecimal("153.00"), restored.getItemsTotal()); // 2 × 59 + 35
    assertEquals(new BigDecimal("2"), item(restored, "s-beer").getSelectedQuantity());

    // A new choice on a bill paid in parts starts empty; without a kept choice all is chosen.
    loaded.getBillState("b1").setBillItemStates(new LinkedList<>());
    assertTrue(uiBill(null, loaded).getUiBillItems().stream().noneMatch(UiBillItem::isChecked));
    assertTrue(uiBill(null, null).isSelectedAll());
  }

  /** The bill above as the bill module builds it, with the tip's default button of NORMAL handling. */
  private static UiBill uiBill(Discount discount, TableState state) {
    Bill bill = GSON.fromJson(BILL.replace('\'', '"'), Bill.class);
    List<UiBillItem> items = BillItemsPreprocessor.preprocessBillItems(bill, state, null);
    int btn = TipManagerView.getDefaultSelectionForTipHandling("NORMAL");
    UiBill uiBill = new UiBill(null, bill, items, false, false, false, null, new UiPosCard(null, null, null),
        new UiDiscount(discount == null ? null : List.of(discount), discount),
        new UiTip(true, "NORMAL", btn, TipManagerView.getBtnRatio("NORMAL", btn), BigDecimal.ZERO, BigDecimal.ZERO),
        new UiTerms(true, null), new UiOrder(false, false), new UiSubtitle(null));
    // The static upcharge counts as calculated for this choice.
    uiBill.updateUpcharges(uiBill.getInstanceId(), BillModule.CalculateUpchargesState.STATE_IDLE);
    return uiBill;
  }

  private static Discount discount(String typeAndValue) {
    return GSON.fromJson(("{'id':'d1','applyTo':'BILL','type':" + typeAndValue + "}").replace('\'', '"'), Discount.class);
  }

  private static UiBillItem item(UiBill bill, String hash) {
    return bill.getUiBillItems().stream().filter(i -> i.item.getHash().equals(hash)).findFirst().get();
  }
}
