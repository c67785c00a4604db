package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import com.fenrero.databinding.VoucherProgressLayoutBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.loyalty.VoucherViewAnimator;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.Subscription;
import com.fenrero.mvvm.model.database.AppDatabase;
import com.fenrero.mvvm.model.database.CardDao;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Rules of the model classes that the table and card jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

  private static Bill bill(String json) {
    return Utils.fromJson(json, Bill.class);
  }

  // The stamps of a voucher whose points end between two stamps still end their animation,
  // which shows Continue.
  @Test
  public void stampAnimationEndsOnFractionalProgress() {
    VoucherProgressLayoutBinding binding = VoucherProgressLayoutBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
    int[] ended = {0};
    VoucherViewAnimator.setProgressWithAnimation(binding, 2, 2.5, 5, 0, () -> ended[0]++);
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    assertEquals(1, ended[0]);
  }

  // A table whose bill sets up a subscription of an unknown kind is refused.
  @Test
  public void billsPassOnlyWithKnownSubscriptionKinds() {
    Bill plain = bill("{\"id\":\"b1\"}");
    Bill regular = bill("{\"id\":\"b2\",\"subscriptionInfo\":{\"type\":\"regular\"}}");
    Bill irregular = bill("{\"id\":\"b3\",\"subscriptionInfo\":{\"type\":\"irregular\"}}");
    Bill unknown = bill("{\"id\":\"b4\",\"subscriptionInfo\":{\"type\":\"weekly\"}}");
    assertTrue(Subscription.checkSubscriptions(Arrays.asList(plain, regular, irregular)));
    assertFalse(Subscription.checkSubscriptions(Arrays.asList(plain, unknown)));
  }

  // A card list from the server replaces the synced cards and keeps the Benefit Plus
  // cards that live only on the device.
  @Test
  public void syncedCardsAreReplacedAndLocalOnesKept() throws Exception {
    AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    db.getExecutor().submit(() -> checkSync(db.cardDao())).get();
  }

  private static void checkSync(CardDao cards) {
    Card server = Utils.fromJson("{\"id\":\"c1\",\"idUser\":\"u1\",\"paymentMethod\":\"CARD\"}", Card.class);
    Card other = Utils.fromJson("{\"id\":\"c9\",\"idUser\":\"u2\",\"paymentMethod\":\"CARD\"}", Card.class);
    cards.insertAll(server, other, Card.newBenefitPlusCard("12345678", "u1"));
    cards.deleteSynced("u1");
    List<Card> left = cards.get("u1");
    assertEquals(1, left.size());
    assertEquals("BENEFIT_PLUS", left.get(0).getPaymentMethod());
    assertEquals(1, cards.get("u2").size());
  }
}
