// Stand-in for uk.co.deanwild.materialshowcaseview (not served by any registry): an oval outline around the target.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class OvalShape implements Shape {

    @Override
    public void draw(Canvas canvas, Paint paint, RectF bounds) {
        canvas.drawOval(bounds, paint);
    }
}
