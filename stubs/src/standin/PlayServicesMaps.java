// Stand-in for Google Play services' maps, the host that serves GoogleMap on a phone and is absent
// here: Robolectric shadows (registered in src/test/resources/robolectric.properties) that initialise
// the maps SDK at once and hand every map fragment a GoogleMap when asked. Its delegates accept every
// call and draw nothing; a call that answers a further delegate (UiSettings, Marker, Polyline, ...)
// gets a stand-in of it, one that answers an IObjectWrapper wraps its first argument.
package standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

public class PlayServicesMaps {

    /** A delegate of the given interface that accepts every call. */
    static <T> T delegate(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            if (result == IObjectWrapper.class) return ObjectWrapper.wrap(args == null ? null : args[0]);
            if (result == CameraPosition.class) return CameraPosition.fromLatLngZoom(new LatLng(0, 0), 10);
            if (result.isInterface()) return delegate(result);
            if (result.isPrimitive() && result != void.class) return Array.get(Array.newInstance(result, 1), 0);
            return null;
        }));
    }

    @Implements(MapsInitializer.class)
    public static class ShadowMapsInitializer {
        @Implementation
        protected static synchronized int initialize(Context context, MapsInitializer.Renderer renderer, OnMapsSdkInitializedCallback callback) {
            CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class));
            BitmapDescriptorFactory.zza(delegate(zzi.class));
            // The requested renderer is ignored and the callback always gets LATEST; the real
            // initializer reports the renderer it loaded.
            if (callback != null) callback.onMapsSdkInitialized(MapsInitializer.Renderer.LATEST);
            return 0;
        }
    }

    @Implements(SupportMapFragment.class)
    public static class ShadowSupportMapFragment {
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // A new GoogleMap per call, and no main-thread check, unlike the real method.
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(delegate(IGoogleMapDelegate.class))));
        }
    }
}
