package tile.overlay;

import com.amap.api.mapcore.ea;
import com.amap.api.maps.model.M;
import com.amap.api.maps.model.TileOverlayOptions;
import com.autonavi.amap.mapcore.IntPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TileOverlayDelegateTest {

    @Test
    public void tileCopyHasItsOwnBounds() {
        M provider = new M() {
            @Override
            public int b() {
                return 256;
            }

            @Override
            public int a() {
                return 256;
            }
        };
        TileOverlayDelegate overlay = new TileOverlayDelegate(new TileOverlayOptions(1, provider, false, 0f),
                new ea(RuntimeEnvironment.getApplication()));
        // Tile is an inner class, so it needs an enclosing overlay instance and is created with
        // overlay.new.
        TileOverlayDelegate.Tile tile = overlay.new Tile(3, 4, 12, 1);
        tile.bounds = new IntPoint(768, 1024);

        TileOverlayDelegate.Tile copy = tile.copy();

        assertEquals(tile, copy);
        // The copy must be equal yet not share its bounds object, so that changing the copy's
        // bounds cannot move the original tile.
        assertNotSame(tile.bounds, copy.bounds);
        assertEquals(768, copy.bounds.x);
        assertEquals(1024, copy.bounds.y);
    }
}
