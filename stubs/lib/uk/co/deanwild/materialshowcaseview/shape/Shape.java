// Stand-in for uk.co.deanwild.materialshowcaseview (not served by any registry): the outline drawn around a showcase target.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface Shape {
    void draw(Canvas canvas, Paint paint, RectF bounds);
}
