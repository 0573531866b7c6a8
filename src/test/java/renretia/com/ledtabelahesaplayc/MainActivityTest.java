/*
 * Drives MainActivity's form under Robolectric: fills the four number fields, clicks the draw
 * button and inspects which activity was started, if any. DevreCizTest also uses gonder to build a
 * realistic launch intent, and each instance builds its own fresh activity.
 */
package renretia.com.ledtabelahesaplayc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.RadioGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
	RadioGroup rgLedler=(RadioGroup) activity.findViewById(R.id.rgledler);
	int[] alanlar={R.id.kayger, R.id.ledger, R.id.ledakim, R.id.ledsayi};

	EditText alan(int id) {
		return (EditText) activity.findViewById(id);
	}

	/**
	 * Each field's text followed by a space, so four empty fields give four spaces.
	 */
	String form() {
		String form="";
		for(int id : alanlar)
			form+=alan(id).getText()+" ";
		return form;
	}

	/**
	 * Returns null when the click started no activity, which is how hata detects a rejected form.
	 */
	Intent gonder(String... degerler) {
		for(int i=0;i<4;i++)
			alan(alanlar[i]).setText(degerler[i]);
		activity.findViewById(R.id.btn_devreciz).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void acilistaKirmiziSecili() {
		assertEquals(MainActivity.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		assertTrue(activity.getSupportActionBar().isShowing());
		assertEquals(R.id.rbKirmizi, rgLedler.getCheckedRadioButtonId());
		// The form opens with only the LED voltage and current filled, matching the red preset.
		assertEquals(" 1.8 15  ", form());
	}

	@Test
	public void renkSecimiDegerleriDoldurur() {
		gonder("12", "", "", "3");
		String secilen="";
		for(int id : new int[]{R.id.rbYesil, R.id.rbSari, R.id.rbBeyaz, R.id.rbMavi, R.id.rbKirmizi, R.id.rbOzelLed})
		{
			rgLedler.check(id);
			secilen+=form()+"|";
		}
		// Picking a colour refills the two LED fields and keeps the other two; rbOzelLed clears
		// all four.
		assertEquals("12 2.2 15 3 |12 2 15 3 |12 3.6 20 3 |12 3.6 20 3 |12 1.8 15 3 |    |", secilen);
	}

	void hata(int alan_id, int mesaj, String... degerler) {
		assertNull(gonder(degerler));
		assertEquals(activity.getString(mesaj), alan(alan_id).getError());
	}

	@Test
	public void hataliGirisHataVerir() {
		// Covers empty and unparsable input, a supply below the LED voltage, each missing field
		// and a zero count; each error lands on the field given.
		hata(R.id.kayger, R.string.kay_ger_gir, "", "1.8", "15", "1");
		hata(R.id.kayger, R.string.kay_ger_gir, ".", "1.8", "15", "1");
		hata(R.id.kayger, R.string.kay_ger_kucuk_led_ger, "3", "3.6", "20", "1");
		hata(R.id.ledger, R.string.led_ger_gir, "3", "", "15", "1");
		hata(R.id.ledakim, R.string.led_akim_gir, "12", "1.8", "", "1");
		hata(R.id.ledsayi, R.string.led_sayi_gir, "12", "1.8", "15", "");
		hata(R.id.ledsayi, R.string.led_sayi_sifir, "12", "1.8", "15", "0");
	}

	@Test
	public void gecerliGirisDevreCizBaslatir() {
		rgLedler.check(R.id.rbBeyaz);
		Intent i=gonder("5", "3.6", "20", "3");
		assertEquals(DevreCiz.class.getName(), i.getComponent().getClassName());
		// The chosen radio button id travels as LED_RENK, which DevreCiz maps to a colour.
		assertEquals(R.id.rbBeyaz, i.getIntExtra("LED_RENK", 0));
	}

	@Test
	public void ayarlarSecilince() {
		Menu menu=new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// The settings item is handled but opens nothing.
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
