/*
 * Checks the basket and order rules against a small JSON menu with a soup, a bowl and one egg
 * option for the bowl. Each test builds a menu extract with menu(), takes its order from the
 * Basket singleton through order(), and fills it with plain units or bowls carrying a
 * ModifiersWrapper from withEgg(). Because the basket is a shared singleton, emptyBasket() removes
 * it after every test so that no order carries over into the next one.
 */
package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.MenuItemWrappers;
import com.fenrero.mvvm.model.OneMealMenu;
import com.fenrero.mvvm.model.Order2TagConvertor;
import com.fenrero.mvvm.model.OrderPrepare;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.TableTag;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The basket and order rules that the ordering jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

  /**
   * The %s is filled with true or false by menu(), so each test can put the soup in or out of
   * stock.
   */
  private static final String SOUP = "{\"id\":\"soup\",\"name\":\"Soup\",\"price\":\"45.50\",\"orderable\":true,\"inStock\":%s}";
  /**
   * The bowl's only modifier group points at the egg item, with the egg selected by default and
   * adding 20, so a bowl with the egg prices at 150 + 20 = 170.
   */
  private static final String BOWL = "{\"id\":\"bowl\",\"name\":\"Bowl\",\"price\":\"150\",\"orderable\":true,\"inStock\":true,"
      + "\"modifiers\":[{\"name\":\"Extras\",\"options\":[{\"menuItemId\":\"egg\",\"defaultSelected\":1,\"addPrice\":\"20\"}]}]}";
  /**
   * The egg is a menu item of its own, typed as a modifier, with its stock templated like the
   * soup's, so it can run out while the bowl stays in stock.
   */
  private static final String EGG = "{\"id\":\"egg\",\"name\":\"Egg\",\"type\":\"modifier\",\"price\":\"20\",\"orderable\":true,\"inStock\":%s}";

  /**
   * Builds one menu that offers only toTable delivery, with all three items in one category, and
   * extracts it for DELIVERY_TO_TABLE.
   */
  private static MealMenu.MealMenuExtract menu(boolean soupInStock, boolean eggInStock) {
    String json = "{\"menus\":[{\"id\":\"m1\",\"deliveryTypes\":[\"toTable\"],\"categories\":[{\"items\":["
        + String.format(SOUP, soupInStock) + "," + BOWL + "," + String.format(EGG, eggInStock) + "]}]}]}";
    return MealMenu.MealMenuExtract.extract(Utils.fromJson(json, MealMenu.class), MealMenu.DELIVERY_TO_TABLE);
  }

  /**
   * The restaurant carries only the id r1, which is enough for the basket to key its order.
   */
  private static Basket.Order order(MealMenu.MealMenuExtract menu) {
    Restaurant restaurant = Utils.fromJson("{\"id\":\"r1\"}", Restaurant.class);
    return Basket.getInstance().getOrCreateOrder(restaurant, menu.getMenu());
  }

  /**
   * Wraps the bowl with the menu, so the wrapper can resolve the egg option that BOWL selects by
   * default.
   */
  private static MenuItemWrappers.ModifiersWrapper withEgg(MealMenu.MealMenuExtract menu) {
    return new MenuItemWrappers.ModifiersWrapper(menu, menu.findMenuItem("bowl"), null);
  }

  /**
   * Removes the basket singleton, so each test starts with an empty basket.
   */
  @After
  public void emptyBasket() {
    Basket.removeInstance();
  }

  // Plain units of one item merge; each modified unit stays its own line; the sum prices the
  // modifiers; a line that reaches zero leaves the order.
  @Test
  public void plainUnitsMergeAndModifiedUnitsStayApart() throws Exception {
    MealMenu.MealMenuExtract menu = menu(true, true);
    Basket.Order order = order(menu);
    order.addProduct(menu.findMenuItem("soup"), 2);
    order.addProduct(menu.findMenuItem("soup"), 1);
    order.addProductWithModification(menu.findMenuItem("bowl"), withEgg(menu), 2);

    // Soup 2 + 1 merge into one line and each bowl becomes its own line: 1 + 2 = 3 lines, and 3 +
    // 2 = 5 units.
    assertEquals(3, order.getProducts().size());
    assertEquals(5, order.getProductsCount());
    assertEquals("476.50", order.getProductsPriceSum().toPlainString()); // 3 × 45.50 + 2 × (150 + 20)
    assertSame(order, Basket.getInstance().getOrder(order.getRestaurant()));

    Basket.OrderProduct bowl = order.getProduct("bowl").get(0);
    String bowlId = bowl.getModifiersWrapper().getModificationId();
    // Taking the single unit off one bowl line leaves 0, so that line leaves the order and only
    // the other bowl line remains.
    assertEquals(0, order.subtractProduct(menu.findMenuItem("bowl"), bowlId));
    assertEquals(1, order.getProduct("bowl").size());
    // A null modification id selects the plain soup line, which goes from 3 down to 2.
    assertEquals(2, order.subtractProduct(menu.findMenuItem("soup"), null));
  }

  // MAX_ORDER_ITEMS counts units: a plain add over it changes nothing, modified units are added
  // one at a time until the limit.
  @Test
  public void anOrderHoldsAtMostAHundredUnits() throws Exception {
    MealMenu.MealMenuExtract menu = menu(true, true);
    Basket.Order order = order(menu);
    order.addProduct(menu.findMenuItem("soup"), 98);
    try {
      // 98 + 3 = 101 is over the limit of 100, so the whole add is refused and the count stays at
      // 98.
      order.addProduct(menu.findMenuItem("soup"), 3);
      fail();
    } catch (Basket.MaxItemsException expected) {
      assertEquals(98, order.getProductsCount());
    }
    order.addProduct(menu.findMenuItem("soup"), 1);
    try {
      // After 98 + 1 = 99, the first modified bowl brings the count to 100 and the second one
      // throws.
      order.addProductWithModification(menu.findMenuItem("bowl"), withEgg(menu), 2);
      fail();
    } catch (Basket.MaxItemsException expected) {
      assertEquals(100, order.getProductsCount());
    }
  }

  // A fresh menu drops what ran out, the modified lines whose chosen option ran out too, and
  // names each dropped line.
  @Test
  public void aFreshMenuDropsWhatRanOut() throws Exception {
    MealMenu.MealMenuExtract menu = menu(true, true);
    Basket.Order order = order(menu);
    order.addProduct(menu.findMenuItem("soup"), 2);
    order.addProductWithModification(menu.findMenuItem("bowl"), withEgg(menu), 1);

    // A menu with the same stock drops nothing and returns an empty string.
    assertEquals("", order.update(menu(true, true)));
    // The bowl itself is still in stock, but its line goes because its chosen egg option ran out.
    String dropped = order.update(menu(false, false));
    assertTrue(dropped, dropped.contains(" - 2\u00d7 Soup\n"));
    assertTrue(dropped, dropped.contains(" - 1\u00d7 Bowl\n"));
    assertEquals(0, order.getProductsCount());
  }

  // A prepared order becomes a restaurant-order bill tag of its own, carrying the prepared bill.
  @Test
  public void aPreparedOrderBecomesItsOwnBillTag() {
    MealMenu.MealMenuExtract menu = menu(true, true);
    Basket.Order order = order(menu);
    OrderPrepare prepared = Utils.fromJson("{\"orderId\":\"o1\",\"bill\":{\"id\":\"ob1\"}}", OrderPrepare.class);
    // The true argument is what marks the tag as coming from a menu scan.
    TableTag tag = Order2TagConvertor.convert(order, prepared, true);

    assertEquals("bill", tag.getType());
    assertTrue(tag.isRestaurantOrder());
    assertTrue(tag.isFromMenuScan());
    assertSame(prepared.getBill(), tag.getOrderData().getOrderBill());
    // Two conversions of the same order give different tag strings.
    assertNotEquals(tag.getTag(), Order2TagConvertor.convert(order, prepared, true).getTag());
  }
}
