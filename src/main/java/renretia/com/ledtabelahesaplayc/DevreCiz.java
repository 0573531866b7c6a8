/*
 * Splits a number of LEDs into equal series rows plus one shorter remainder row for a given
 * supply, works out each row's series resistor, and draws the circuit. onCreate must set these
 * fields before setContentView, since the nested view reads them while drawing.
 */
package renretia.com.ledtabelahesaplayc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

public class DevreCiz extends ActionBarActivity {
	// paralel rows of seri LEDs and one of artan LEDs (0: none), with their resistors in ohms.
	int seri, paralel, artan, renk;
	float direnc, artan_direnc;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras=getIntent().getExtras();
		float kay_gerilim=Float.valueOf(extras.getString("KAY_GERILIM"));
		float led_gerilim=Float.valueOf(extras.getString("LED_GERILIM"));
		// Milliamps to amps, so the resistances come out in ohms.
		float led_akimi=Float.valueOf(extras.getString("LED_AKIMI"))/1000;
		int led_sayisi=Integer.valueOf(extras.getString("LED_SAYISI"));

		// With 12 V, 1.8 V, 15 mA and 10 LEDs: seri=6, paralel=1, artan=4,
		// direnc=(12-10.8)/0.015=80, artan_direnc=(12-7.2)/0.015=320. A seri of zero makes the
		// integer division below throw.
		seri=Math.min((int)(kay_gerilim/led_gerilim), led_sayisi);
		paralel=led_sayisi/seri;
		artan=led_sayisi%seri;
		direnc=(kay_gerilim-seri*led_gerilim)/led_akimi;
		artan_direnc=(kay_gerilim-artan*led_gerilim)/led_akimi;

		switch (extras.getInt("LED_RENK"))
		{
			case R.id.rbKirmizi: renk=Color.RED; break;
			case R.id.rbYesil: renk=Color.GREEN; break;
			case R.id.rbSari: renk=Color.YELLOW; break;
			case R.id.rbBeyaz: renk=Color.WHITE; break;
			case R.id.rbMavi: renk=Color.BLUE; break;
			default: renk=Color.GRAY; // rbOzelLed
		}
		setContentView(new Devre(this));
	}

	class Devre extends View {
		Paint koyu=new Paint();
		Paint led_boya=new Paint();

		Devre(Context context) {
			super(context);
			koyu.setColor(Color.DKGRAY);
			led_boya.setColor(renk);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// Slot one holds the resistor; circle centres at adim*(i+1.5) keep the last LED inside
			// the width.
			float adim=getWidth()/(seri+1f);
			koyu.setTextSize(adim/3);
			satirCiz(canvas, adim, adim, seri, paralel, direnc);
			if(artan>0)
				satirCiz(canvas, adim, 3*adim, artan, 1, artan_direnc);
		}

		void satirCiz(Canvas canvas, float adim, float y, int led, int satir, float ohm) {
			// Reset to fill because the previous row left the shared paint stroking.
			koyu.setStyle(Paint.Style.FILL);
			canvas.drawLine(0, y, getWidth(), y, koyu);
			canvas.drawRect(adim/5, y-adim/8, adim*4/5, y+adim/8, koyu);
			canvas.drawText(satir+" x "+Math.round(ohm)+" \u03A9", adim/5, y-adim/2, koyu);
			koyu.setStyle(Paint.Style.STROKE);
			for(int i=0;i<led;i++)
			{
				// Filled circle, then its outline: two circle draws per LED.
				canvas.drawCircle(adim*(i+1.5f), y, adim/3, led_boya);
				canvas.drawCircle(adim*(i+1.5f), y, adim/3, koyu);
			}
		}
	}
}
