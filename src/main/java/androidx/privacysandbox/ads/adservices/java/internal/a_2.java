package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

// The app's merged Function lambdas (R8 placed them in this package); kind selects the body.
public final class a_2 implements io.reactivex.functions.Function {
    public final int type;
    public final Object first;
    public final Object second;

    public a_2(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // kind 3: saves the picked gallery image under the given file name and returns its path
        Context context = (Context) this.first;
        Bitmap bitmap = (Bitmap) this.second;
        File directory = new ContextWrapper(context).getDir("NorsaZo", Context.MODE_PRIVATE);
        File file = new File(directory, (String) obj);
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        return file.getAbsolutePath();
    }
}
