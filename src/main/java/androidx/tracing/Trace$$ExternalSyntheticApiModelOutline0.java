/*
 * Static helpers that each wrap one Android or Java library call: building topics requests, class
 * loaders, file-system exceptions and priority queues, setting a window's display-cutout mode, and
 * setting autofill options on a stage text edit field.
 */
package androidx.tracing;

import android.adservices.topics.GetTopicsRequest;
import android.view.WindowManager;

import com.adobe.air.AndroidStageTextAsync;

import dalvik.system.DelegateLastClassLoader;

import java.nio.file.FileSystemException;
import java.util.Comparator;
import java.util.PriorityQueue;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The returned loader searches the given path before delegating to the parent loader.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static /* synthetic */ FileSystemException m(String str) {
        return new FileSystemException(str);
    }

    /**
     * A null comparator makes the queue fall back to the elements' natural ordering.
     */
    public static /* synthetic */ PriorityQueue m(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static /* synthetic */ void m_2() {
    }

    public static /* synthetic */ void m(WindowManager.LayoutParams layoutParams, int i) {
        // This only writes the field, so it takes effect once the params are applied to a window.
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static /* synthetic */ void m(AndroidStageTextAsync.AndroidStageTextEditText androidStageTextEditText, int i) {
        androidStageTextEditText.setImportantForAutofill(i);
    }

    public static /* synthetic */ void m(AndroidStageTextAsync.AndroidStageTextEditText androidStageTextEditText, String[] strArr) {
        androidStageTextEditText.setAutofillHints(strArr);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }
}
