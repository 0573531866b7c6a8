/*
 * Checks DevreCiz's row and resistor maths and what it draws, launching it with the intent that
 * MainActivity's real form produces and recording drawing calls through a Robolectric shadow
 * canvas.
 */
package renretia.com.ledtabelahesaplayc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class DevreCizTest {
	ShadowCanvas cizim;

	DevreCiz ciz(String... degerler) {
		DevreCiz devre=Robolectric.buildActivity(DevreCiz.class, new MainActivityTest().gonder(degerler)).setup().get();
		Canvas canvas=new Canvas();
		// Draws the content view into a bare canvas so the shadow records its texts and circles.
		devre.findViewById(android.R.id.content).draw(canvas);
		cizim=shadowOf(canvas);
		return devre;
	}

	@Test
	public void satirlarVeDirencler() {
		DevreCiz devre=ciz("12", "1.8", "15", "10");
		assertEquals("6 1 4 80 320", devre.seri+" "+devre.paralel+" "+devre.artan+" "+Math.round(devre.direnc)+" "+Math.round(devre.artan_direnc));
		// One label per row, so event 1 is the remainder row.
		assertEquals("1 x 320 \u03A9", cizim.getDrawnTextEvent(1).text);
		assertEquals(2*(6+4), cizim.getCirclePaintHistoryCount());
		assertEquals(Color.RED, cizim.getDrawnCircle(0).paint.getColor());
	}

	@Test
	public void artanSatirYok() {
		// 5/3.6 gives seri 1, so three rows, no remainder row, and (5-3.6)/0.02=70 ohms.
		ciz("5", "3.6", "20", "3");
		assertEquals(1, cizim.getTextHistoryCount());
		assertEquals("3 x 70 \u03A9", cizim.getDrawnTextEvent(0).text);
	}
}
