/*
 * Checks under Robolectric that the app's resources, layouts and generated data-binding classes
 * fit together. start builds a ThemedActivity and hands it to Application.setActivityContext, and
 * both tests call it first. One test reads the layout table of the generated binder mapper by
 * reflection, inflates every layout, and collects any binding whose class name or view fields are
 * wrong. The other checks price formatting and attributes resolved from the theme.
 */
package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrero.helper.utils.PriceUtils;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The linked resources, the layouts and the data-binding mapper, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  public static class ThemedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
      // The theme must be set before super.onCreate so that it is in place when AppCompat sets up
      // the window.
      setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
    }
  }

  private ThemedActivity start() {
    ThemedActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
    Application.setActivityContext(activity);
    return activity;
  }

  @Test
  public void everyMapperLayoutInflatesToItsBinding() throws Exception {
    ThemedActivity activity = start();
    // sKeys maps keys such as "layout/restaurant_item_0" to layout ids; it is static, so it is
    // read with a null receiver.
    Field keys = Class.forName("com.fenrero.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
    keys.setAccessible(true);
    @SuppressWarnings("unchecked")
    Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
    // A layout added to or removed from data binding changes this count and fails here.
    assertEquals(270, layouts.size());
    List<String> bad = new ArrayList<>();
    for (Map.Entry<String, Integer> e : layouts.entrySet()) {
      // Cuts the "layout/" prefix and the last two characters, so "layout/restaurant_item_0" gives
      // restaurant_item.
      String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
      ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), e.getValue(),
          new FrameLayout(activity), false);
      StringBuilder expected = new StringBuilder();
      // Capitalises each underscore part: restaurant_item becomes RestaurantItem, and the class
      // expected is RestaurantItemBindingImpl.
      for (String part : name.split("_")) {
        expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      if (binding == null || !binding.getClass().getSimpleName().equals(expected + "BindingImpl")) {
        bad.add(name + " -> " + binding);
        continue;
      }
      // The superclass's fields are checked, not those of the Impl class; each view or
      // nested-binding field must be set after inflation.
      for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
        boolean view = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
        // TabLayout takes its TabItem children in, as in a real build; no code reads them.
        if (view && !Modifier.isStatic(f.getModifiers()) && f.get(binding) == null
            && !f.getName().startsWith("tab")) {
          bad.add(name + "." + f.getName() + " is null");
        }
      }
    }
    // Failures are collected rather than asserted one by one, so a single run lists every broken
    // layout.
    assertTrue(bad.toString(), bad.isEmpty());
  }

  @Test
  public void pricesAndThemeComeFromTheAppResources() {
    ThemedActivity activity = start();
    // 12.5 EUR with two decimals gives "12.50 €", while 3 GBP with two decimals gives "3 GBP", so
    // the decimal count does not pad every currency.
    assertEquals("12.50 \u20ac", PriceUtils.formatPrice(new BigDecimal("12.5"), "EUR", 2));
    assertEquals("99 CZK", PriceUtils.formatPrice(new BigDecimal("99"), "CZK", 0));
    assertEquals("3 GBP", PriceUtils.formatPrice(new BigDecimal("3"), "GBP", 2));

    TypedValue value = new TypedValue();
    assertTrue(activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true));
    // The theme's colorPrimary must resolve to the same value as R.color.colorAccent.
    assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), value.data);
    assertNotNull(activity.getTheme().obtainStyledAttributes(new int[] {R.attr.actionBarSize}));
  }
}
