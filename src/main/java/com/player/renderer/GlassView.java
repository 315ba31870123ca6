/*
 * A view whose paint is set to fill antialiased in opaque red (0xffff0000) and which holds an
 * empty path, but onDraw only calls View's own onDraw.
 */
package com.player.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class GlassView extends View {
    int COLOR_GLASS = 0xffff0000;
    Paint paintGlass;
    Path pathGlass;

    public GlassView(Context context) {
        super(context);
        paintGlass = new Paint();
        paintGlass.setStyle(Paint.Style.FILL);
        paintGlass.setAntiAlias(true);
        paintGlass.setColor(COLOR_GLASS);
        pathGlass = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
