/*
 * Reads a supply voltage, LED voltage, LED current and LED count from four text fields, and starts
 * DevreCiz with them once they pass validation. Choosing a radio button in the LED group either
 * prefills the voltage and current fields with preset values or, for the custom option, clears all
 * four fields. The choice is also recorded in led_renk. On each press, the button handler cleans
 * the decimal fields through sayi, checks them in a fixed order, and stops at the first failure by
 * focusing that field and showing its error text.
 */
package renretia.com.ledtabelahesaplayc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends ActionBarActivity {
	/**
	 * Set on each button press from the cleaned field values; being public static, they keep the
	 * last pressed values for any class to read.
	 */
	public static String kay_gerilim;
	public static String led_gerilim;
	public static String led_akimi;
	public static String led_sayisi;
    /**
     * Id of the selected radio button, sent as LED_RENK; it holds the default 0 until the red
     * preset or a selection change sets it.
     */
    public int led_renk;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        Button btn_devreciz=(Button) findViewById(R.id.btn_devreciz);
        final EditText kay_ger=(EditText)findViewById(R.id.kayger);
        final EditText led_ger=(EditText)findViewById(R.id.ledger);
        final EditText led_akim=(EditText)findViewById(R.id.ledakim);
        final EditText led_sayi=(EditText)findViewById(R.id.ledsayi);
        RadioGroup rgLedler=(RadioGroup)findViewById(R.id.rgledler);
        //reklam
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Requests from the listed test devices receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)		// Emulator
                .addTestDevice("8F6EDECB36481B793463AE3835190B43")	// Motorola Droid Razr M
                .addTestDevice("7854B8819530136C0D5B0A661DF9B29A")	// Samsung S5
                .build();

        mAdView.loadAd(adRequest);
        //Onceden secili olarak ekrana kirmizi led bilgileri aktariliyor.
        if(rgLedler.getCheckedRadioButtonId()==R.id.rbKirmizi)
        {
            // The change listener fires only on later changes, so an initially checked red button
            // has its preset applied here by hand.
            led_ger.setText("1.8");
            led_akim.setText("15");
            led_renk=R.id.rbKirmizi;
        }

        rgLedler.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.rbKirmizi:
                        led_ger.setText("1.8");
                        led_akim.setText("15");
                        led_renk=R.id.rbKirmizi;
                        break;
                    case R.id.rbYesil:
                        led_ger.setText("2.2");
                        led_akim.setText("15");
                        led_renk=R.id.rbYesil;
                        break;
                    case R.id.rbSari:
                        led_ger.setText("2");
                        led_akim.setText("15");
                        led_renk=R.id.rbSari;
                        break;
                    case R.id.rbBeyaz:
                        led_ger.setText("3.6");
                        led_akim.setText("20");
                        led_renk=R.id.rbBeyaz;
                        break;
                    case R.id.rbMavi:
                        led_ger.setText("3.6");
                        led_akim.setText("20");
                        led_renk=R.id.rbMavi;
                        break;
                    case R.id.rbOzelLed:
                        // The custom option also clears the supply voltage and count fields, which
                        // the presets leave untouched.
                        led_ger.setText("");
                        led_akim.setText("");
                        kay_ger.setText("");
                        led_sayi.setText("");
                        led_renk=R.id.rbOzelLed;
                        break;
                }
            }
        });

        btn_devreciz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The decimal fields pass through sayi, so the Float.valueOf calls below never
				// meet unparseable text; the count is read raw.
				kay_gerilim=sayi(kay_ger);
				led_gerilim=sayi(led_ger);
				led_akimi=sayi(led_akim);
				led_sayisi=led_sayi.getText().toString();
				
				// Only the first failing check is reported. The supply-versus-LED comparison runs
				// before the empty-LED check but has its own length guard: supply 3 with LED 3.6
				// flags the supply field, while 12 with 1.8 moves on.
				if(kay_gerilim.length()==0)
				{
					kay_ger.requestFocus();
					kay_ger.setError(getApplicationContext().getResources().getString(R.string.kay_ger_gir));
				}else if(led_gerilim.length()!=0 && Float.valueOf(kay_gerilim)<Float.valueOf(led_gerilim))
				{
					kay_ger.requestFocus();
					kay_ger.setError(getApplicationContext().getResources().getString(R.string.kay_ger_kucuk_led_ger));
				}else if(led_gerilim.length()==0)
				{
					led_ger.requestFocus();
					led_ger.setError(getApplicationContext().getResources().getString(R.string.led_ger_gir));
				}else if(led_akimi.length()==0)
				{
					led_akim.requestFocus();
					led_akim.setError(getApplicationContext().getResources().getString(R.string.led_akim_gir));
				}else if(led_sayisi.length()==0)
				{
					led_sayi.requestFocus();
					led_sayi.setError(getApplicationContext().getResources().getString(R.string.led_sayi_gir));
				}else if(Integer.valueOf(led_sayisi)<1)
				{
					// Reached for a count of 0 or a negative number; for example, "0" shows the
					// led_sayi_sifir text.
					led_sayi.requestFocus();
					led_sayi.setError(getApplicationContext().getResources().getString(R.string.led_sayi_sifir));
				}
				else {
					// The strings sent are exactly the ones just checked, and the radio id travels
					// as an int.
					Bundle extras=new Bundle();
					extras.putString("KAY_GERILIM", kay_gerilim);
					extras.putString("LED_GERILIM", led_gerilim);
					extras.putString("LED_AKIMI",led_akimi);
					extras.putString("LED_SAYISI", led_sayisi);
					extras.putInt("LED_RENK", led_renk);
					
					Intent i=new Intent();
					i.setClass(getApplicationContext(), DevreCiz.class);
					i.putExtras(extras);
					startActivity(i);
				}
			}
		});
    }

	// What Float can't read, such as ".", counts as not entered.
	static String sayi(EditText alan) {
		String deger=alan.getText().toString();
		// Float.valueOf also throws on empty text, so an empty field comes back empty; text such
		// as "1e2" parses and is returned as typed.
		try { Float.valueOf(deger); } catch(NumberFormatException e) { deger=""; }
		return deger;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The settings item is consumed without any action, and every other item goes to the
		// superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
