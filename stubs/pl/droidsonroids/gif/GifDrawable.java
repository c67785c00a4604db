// Stand-in for android-gif-drawable (its Java classes decode through a native library built only
// for Android CPUs, which cannot load on the JVM): a GIF resource shown as its first frame, decoded by
// BitmapFactory.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    private int loopCount;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) throw new IOException("Not a GIF image: resource " + id);
        return bitmap;
    }

    /** Only the first frame is shown, so the count is kept but changes nothing. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
