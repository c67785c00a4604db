package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.DatePickerDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.fenrero.mvvm.view.reservations.ReservationDatePickerDialogFragment;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The build chain: the app's own classes and its linked resources run on Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildChainTest {

  public static class ThemedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
      setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
    }
  }

  @Test
  public void reservationDatePickerReportsTheChosenDay() {
    ThemedActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
    assertEquals("Fenrero", activity.getString(R.string.app_name));

    ReservationDatePickerDialogFragment picker = new ReservationDatePickerDialogFragment();
    AtomicReference<Calendar> chosen = new AtomicReference<>();
    picker.setListener(chosen::set);
    picker.show(activity.getSupportFragmentManager(), "date");
    ShadowLooper.idleMainLooper();
    DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
    assertNotNull(dialog);

    picker.onDateSet(dialog.getDatePicker(), 2026, Calendar.MARCH, 14);
    assertEquals(2026, chosen.get().get(Calendar.YEAR));
    assertEquals(Calendar.MARCH, chosen.get().get(Calendar.MONTH));
    assertEquals(14, chosen.get().get(Calendar.DAY_OF_MONTH));
    assertEquals(14, dialog.getDatePicker().getDayOfMonth());
  }
}
