/*
 * Works out which tiles of a tile provider cover the current map view, has missing ones fetched
 * through a TileLoader, and draws the loaded bitmaps as textured quads with OpenGL ES 1.x.
 * loadTiles starts a TileLoadTask whose doInBackground runs computeTiles away from the UI thread,
 * and whose onPostExecute passes the result to updateTiles. updateTiles keeps the textures of
 * tiles that are still wanted, recycles the rest and asks the loader for tiles without a texture.
 * Bitmaps handed to Tile.setBitmap are kept on the tile until draw uploads them as textures, then
 * each loaded tile is projected by updateTileGeometry and rendered by drawQuad. The tiles list is
 * a CopyOnWriteArrayList, so draw can iterate over it while updateTiles clears and refills it.
 */
package tile.overlay;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.amap.api.mapcore.Q;
import com.amap.api.mapcore.ea;
import com.amap.api.maps.model.M;
import com.amap.api.maps.model.TileOverlayOptions;
import com.autonavi.amap.mapcore.MapProjection;
import com.autonavi.amap.mapcore.Vector2;
import com.autonavi.amap.mapcore.IntPoint;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * <p>
 * Tile overlay that computes the tiles visible for the current map state,
 * loads their bitmaps and draws them as textured quads.
 * </p>
 */
public class TileOverlayDelegate implements OverlayDelegate {

    /** Whether tiles below zoom 10 and covered tiles are skipped. */
    private boolean skipCovered = false;

    /** The id counter. */
    private static int idCounter;

    /** The map context. */
    private ea mapContext;

    /** The amap. */
    private Q map;

    /** The tile width. */
    private int tileWidth = 256;

    /** The tile height. */
    private int tileHeight = 256;

    /** The tile loader. */
    private TileLoader tileLoader;

    /** The overlay index. */
    private int overlayIndex = -1;

    /** tiles. */
    private CopyOnWriteArrayList<Tile> tiles = new CopyOnWriteArrayList<Tile>();

    /** The visible. */
    private boolean visible;

    /** The tile provider. */
    private M tileProvider;

    /** The paused. */
    private boolean paused = false;

    /** The z index value. */
    private Float zIndexValue;

    /** The load task. */
    private TileLoadTask loadTask = null;

    /** The Constant idPrefix. */
    private final static String idPrefix = "TileOverlay";
    
    /** The id. */
    private String id = null;

    /** Texture coordinates shared by all tiles. */
    private FloatBuffer quadBuffer = null;

    /**
     *
     * @param tileOverlayOptions the tile overlay options
     * @param delegate the map delegate
     */
    public TileOverlayDelegate(TileOverlayOptions tileOverlayOptions, ea delegate) {
        this.mapContext = delegate;
        this.tileProvider = tileOverlayOptions.f();
        // The provider's b() value becomes the tile width and a() the tile height; both feed the
        // texture coordinates, the tile footprints and the loader.
        this.tileWidth = tileProvider.b();
        this.tileHeight = tileProvider.a();

        // Textures use power-of-two sizes, so the texture coordinates cover only the tile's share
        // of the larger texture; a 256-pixel tile gives 256/256 = 1.0, and if nextPowerOfTwo
        // rounds 200 up to 256, a 200-pixel tile gives 0.78125.
        int textureWidth = BufferUtil.nextPowerOfTwo(this.tileWidth);
        int textureHeight = BufferUtil.nextPowerOfTwo(this.tileHeight);
        float tVC = (float) this.tileWidth/textureWidth;
        float tUC = (float) this.tileHeight/textureHeight;

        // The four (s, t) pairs follow the vertex order built in updateTileGeometry: the corners
        // at mLatE get t = tUC and the corners at mLatB get t = 0.
        float[] texCoordArray = {0.0f, tUC, 
                tVC, tUC,
                tVC, 0f, 
                0.0f, 0f};
        // Every tile has the same size, so this one buffer serves all quads.
        quadBuffer = BufferUtil.makeFloatBuffer(texCoordArray);

        zIndexValue = tileOverlayOptions.g();
        visible = tileOverlayOptions.h();
        // getId takes the next value of the static counter, and the number after the prefix
        // becomes overlayIndex; the third overlay created gets "TileOverlay3" and index 3, which
        // keeps tiles of different overlays from comparing equal.
        id = getId();
        this.map = delegate.a();
        overlayIndex = Integer.parseInt(id.substring("TileOverlay".length()));
        // A failure here is only printed; if it happens before the loader is created, tileLoader
        // stays null, which is why every later use checks it.
        try {
            TileCache.Builder tileOverlayOptionsBuilder = new TileCache.Builder(
                    delegate.e(), id);
            tileOverlayOptionsBuilder.setMemoryCacheEnabled(
                    tileOverlayOptions.e());
            tileOverlayOptionsBuilder.setDiskCacheEnabled(
                    tileOverlayOptions.b());
            tileOverlayOptionsBuilder.setMemoryCacheSize(tileOverlayOptions.d());
            tileOverlayOptionsBuilder.setDiskCacheSize(tileOverlayOptions.c());
            // A null or empty a() value sets no directory on the builder.
            String name = tileOverlayOptions.a();
            if (name != null) {
                if (!name.equals("")) {
                    tileOverlayOptionsBuilder.setDiskCacheDir(name);
                }
            }
            tileLoader = new TileLoader(delegate.e(), tileWidth, tileHeight);
            tileLoader.setTileProvider(tileProvider);
            tileLoader.setCacheParams(tileOverlayOptionsBuilder);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // paused is still false at this point, so the first background computation starts at once.
        loadTiles(true);
    }
    /**
     * 
     * @param tileOverlayOptions the tile overlay options
     * @param delegate the map delegate
     * @param isRidddingBlank whether tiles below zoom 10 and covered tiles are skipped
     */
    public TileOverlayDelegate(final TileOverlayOptions tileOverlayOptions,
            final ea delegate, final boolean isRidddingBlank) {
        this(tileOverlayOptions, delegate);
        // Set only after the other constructor has called loadTiles; it is read in updateTiles,
        // when a task's result is applied.
        this.skipCovered = isRidddingBlank;

    }
    /**
     * Clear Tiles.
     */
    public void clearTiles() {
        // Only empties the list; unlike remove, the tiles are not recycled here.
        if (tiles != null) {
            tiles.clear();
        }
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#identityHashCode()
     */
    @Override
    public int identityHashCode() {
        // Object.hashCode, so the value is tied to this instance rather than to its id.
        return super.hashCode();
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#getZIndex()
     */
    @Override
    public float getZIndex() {
        return zIndexValue.floatValue();
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#getId()
     */
    @Override
    public String getId() {
        // The constructor calls this, so each instance takes one counter value when it is built
        // and keeps it.
        if (id == null) {
            id = generateId(idPrefix);
        }
        return id;
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#isVisible()
     */
    @Override
    public boolean isVisible() {
        return visible;
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#remove()
     */
    @Override
    public void remove() {
        // A cancelled AsyncTask does not call onPostExecute, so a computation still running cannot
        // refill the list after removal.
        if(loadTask != null) {
            if(loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                loadTask.cancel(true);
            }
        }

        // Each recycle cancels the tile's render task and drops its texture id, bitmap and vertex
        // buffer before the list is emptied.
        for (Tile tile : tiles) {
            tile.recycle();
        }
        tiles.clear();

        if (tileLoader != null) {
            tileLoader.release();
        }

        mapContext.b(this);
        map.m(false);
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#setVisible(boolean)
     */
    @Override
    public void setVisible(boolean b) {
        // Hiding only changes the flag and keeps the tiles; showing again starts a fresh
        // computation.
        visible = b;
        map.m(false);
        if (b) {
            loadTiles(true);
        }
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#setPaused(boolean)
     */
    @Override
    public void setPaused(boolean paused) {
        // Only a real change reaches the loader; while paused, loadTiles returns without starting
        // a task.
        if (this.paused != paused) {
            this.paused = paused;
            if (tileLoader != null) {
                tileLoader.setPauseWork(paused);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#stopLoading()
     */
    @Override
    public void stopLoading() {
        // Works on the loader's cache only; the tiles list is untouched.
        if (tileLoader != null) {
            tileLoader.flushCache();
        }
    }

    /**
     * Generates a unique id for a class.
     *
     * @param idPrefix the id prefix
     * @return the string
     */
    private static String generateId(String idPrefix) {
        // The counter is increased before use, so the first id is "TileOverlay1".
        idCounter++;
        return (idPrefix + idCounter);
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#setZIndex(float)
     */
    @Override
    public void setZIndex(float zIndex) {
        zIndexValue = Float.valueOf(zIndex);
        mapContext.c();
    }

    /**
     * Marks all tiles as not loaded.
     */
    @Override
    public void resetTileStates() {
        // Only marks the textures as gone. draw clears tile.bitmap after each upload, so a reset
        // tile is drawn again only after a new bitmap is set on it; the next updateTiles pass asks
        // the loader for every tile that is not loaded.
        if(tiles != null && tiles.size() != 0) {
            for (Tile tile : tiles) {
                tile.loaded = false;
                tile.textureId = 0;
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see OverlayDelegate#isOwnedBy(com.autonavi.amap.mapcore.remote.OverlayHandle)
     */
    @Override
    public boolean isOwnedBy(com.autonavi.amap.mapcore.remote.OverlayHandle overlayHandle) {
        // Matches either this same object or any handle whose id string equals this overlay's id.
        return this.equals(overlayHandle)
                || overlayHandle.getId().equals(getId());
    }

    /**
     * The function to update view geometry of a tile.
     *
     * @param tile the tile
     * @return true, if successful
     */
    private boolean updateTileGeometry(final Tile tile) {
        // At tile zoom z, one tile pixel spans 2^(20 - z) geo units; at zoom 18 with 256-pixel
        // tiles zoomD is 4, so the tile covers 1024 units from its bounds origin in each
        // direction.
        MapProjection proj = map.c();
        float tileZoomLevel = tile.zoomLevel;
        int zoomR = 20 - (int)tileZoomLevel;
        int zoomD = 1 << zoomR;
        IntPoint tileBounds = tile.bounds;
        int mLonB = tileBounds.x;
        int mLatB = tileBounds.y;

        int mLonE = mLonB + tileWidth * zoomD;
        int mLatE = mLatB + tileHeight * zoomD;
        float[] vertexArray = new float [12];
        Vector2 leftTopPosition = new Vector2();
        // Corners are projected left-top, right-top, right-bottom, left-bottom, the same order as
        // the texture coordinates, so the triangle fan covers the whole quad.
        proj.geoToMap(mLonB, mLatE, leftTopPosition);

        Vector2 rightTopPosition = new Vector2();
        proj.geoToMap(mLonE, mLatE, rightTopPosition);

        Vector2 rightBoomPosition = new Vector2();
        proj.geoToMap(mLonE, mLatB, rightBoomPosition);

        Vector2 leftBoomPosition = new Vector2();
        proj.geoToMap(mLonB, mLatB, leftBoomPosition);


        vertexArray[0] = leftTopPosition.x;
        vertexArray[1] = leftTopPosition.y;
        vertexArray[2] = 0;

        vertexArray[3] = rightTopPosition.x;
        vertexArray[4] = rightTopPosition.y;
        vertexArray[5] = 0;

        vertexArray[6] = rightBoomPosition.x;
        vertexArray[7] = rightBoomPosition.y;
        vertexArray[8] = 0;

        vertexArray[9] = leftBoomPosition.x;
        vertexArray[10] = leftBoomPosition.y;
        vertexArray[11] = 0;
        // The first call allocates the buffer; later calls refill it, since draw recomputes the
        // geometry on every frame.
        if(tile.vertexBuffer == null) {
            tile.vertexBuffer = BufferUtil.makeFloatBuffer(vertexArray);
        } else {
            tile.vertexBuffer = BufferUtil.fillFloatBuffer(vertexArray,tile.vertexBuffer);
        }

        // The result is always true and draw ignores it.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#draw(GL10)
     */
    @Override
    public void draw(GL10 gl) {
        // For each tile, a waiting bitmap is uploaded once, then every loaded tile is drawn.
        if(tiles != null && tiles.size() != 0) {
            for (Tile tile : tiles) {
                if(!tile.loaded) {
                    try {
                        IntPoint bounds = tile.bounds;
                        // Without a live bitmap and bounds the tile stays unloaded and is skipped
                        // this frame.
                        if (tile.bitmap != null
                                && !tile.bitmap.isRecycled()
                                && bounds != null) {
                            // A texture id of 0 leaves the tile unloaded, yet the bitmap is still
                            // dropped below, so the tile waits for a new bitmap.
                            tile.textureId = BufferUtil.loadTexture(gl,tile.bitmap);
                            if (tile.textureId != 0) {
                                tile.loaded = true;
                            }
                            tile.bitmap = null;
                        }
                    } catch (Throwable ex) {
                        // Errors are caught per tile, so one failing upload does not stop the
                        // other tiles from drawing.
                        ErrorLogger.log(ex, "TileOverlayDelegateImp", 
                        		"drawTiles");
                    }
                }
                if(tile.loaded) {
                    // Reads the current projection each frame, so the quad follows pans and zooms.
                    updateTileGeometry(tile);
                    drawQuad(gl,tile.textureId, tile.vertexBuffer,quadBuffer);
                }
            }
        }
    }

    /**
     * Draw quad.
     *
     * @param gl the gl
     * @param text the texture id
     * @param pos the vertex positions
     * @param texture the texture coordinates
     */
    private void drawQuad(GL10 gl, int text, FloatBuffer pos, FloatBuffer texture) {
        if(pos == null || texture == null) {
            return;
        }
        // GL_ONE with GL_ONE_MINUS_SRC_ALPHA expects colours already multiplied by alpha, and
        // modulating with opaque white leaves the texel colours unchanged.
        gl.glEnable(GL10.GL_BLEND);
        gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glBindTexture(GL10.GL_TEXTURE_2D,text);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, pos);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture);
        // Four vertices as a triangle fan give the two triangles of the quad.
        gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
        // The enabled states are switched off again so later drawing on the same context does not
        // inherit them.
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * Compute tiles.
     *
     * @param zoomLevelInt zoom level
     * @param mapWidth map width
     * @param mapHeight map height
     * @return tiles
     */
    private ArrayList<Tile> computeTiles(int zoomLevelInt, int mapWidth, int mapHeight) {
        // The four screen corners are projected to geo coordinates and the bounding box left,
        // right, top, bottom is kept; the first corner seeds the box.
        final MapProjection projection = map.c();
        Vector2 point = new Vector2();
        IntPoint mapPoint = new IntPoint();
        IntPoint changePont = new IntPoint();
        projection.screenToMap(0, 0, point);
        projection.mapToGeo(point.x, point.y, mapPoint);
        int left = Math.min(Integer.MAX_VALUE, mapPoint.x);
        int right = Math.max(0, mapPoint.x);
        int top = Math.min(Integer.MAX_VALUE, mapPoint.y);
        int bottom = Math.max(0, mapPoint.y);

        projection.screenToMap(mapWidth, 0, point);
        projection.mapToGeo(point.x, point.y, mapPoint);
        left = Math.min(left, mapPoint.x);
        right = Math.max(right, mapPoint.x);
        top = Math.min(top, mapPoint.y);
        bottom = Math.max(bottom, mapPoint.y);

        projection.screenToMap(0, mapHeight, point);
        projection.mapToGeo(point.x, point.y, mapPoint);
        left = Math.min(left, mapPoint.x);
        right = Math.max(right, mapPoint.x);
        top = Math.min(top, mapPoint.y);
        bottom = Math.max(bottom, mapPoint.y);


        projection.screenToMap(mapWidth, mapHeight, point);

        projection.mapToGeo(point.x, point.y, mapPoint);
        left = Math.min(left, mapPoint.x);
        right = Math.max(right, mapPoint.x);
        top = Math.min(top, mapPoint.y);
        bottom = Math.max(bottom, mapPoint.y);
        // zoomRes is the number of geo units per tile pixel, 2^(20 - zoom). A tile is tested by
        // its left-top origin, so left and top move out by one whole tile to keep tiles that start
        // before the view but still reach into it; at zoom 18 this shift is 4 × 256 = 1024 units.
        int zoomR = 20 - zoomLevelInt;
        int zoomRes = 1 << zoomR;

        left = left - zoomRes * tileWidth;
        top = top - zoomRes * tileHeight;


        // The geo centre is shifted into pixels at this zoom and divided by the tile size; at zoom
        // 18 a centre x of 1,000,000 gives 250,000, then tile 976, whose origin is (976 << 2) ×
        // 256 = 999,424.
        projection.getGeoCenter(changePont);
        changePont.x = (int) (changePont.x >> zoomR);
        int tileXDiv = (int)(changePont.x / tileWidth);
        changePont.y = (int) (changePont.y >> zoomR);
        int tileYDiv = (int)(changePont.y / tileHeight);
        // The centre tile goes in first without a bounds test, so the result is never empty and
        // the loader is asked for it before any other.
        final Tile tileMapCenter = new Tile(tileXDiv, tileYDiv, zoomLevelInt,
                overlayIndex);
        tileMapCenter.bounds = new IntPoint(
                (tileXDiv << zoomR) * tileWidth,
                (tileYDiv << zoomR) * tileHeight);

        final ArrayList<Tile> arrayList = new ArrayList<Tile>();
        arrayList.add(tileMapCenter);

        // Walk outwards ring by ring until a ring adds no tile inside the view
        int deep = 1;
        // Pass d visits the ring of 8d tiles at distance d from the centre tile, testing each
        // origin against the widened box; the first ring with no tile inside ends the walk, so the
        // list runs from the centre outwards.
        while (true) {
            boolean additionalTiles = false;
            // The bottom and top rows of the ring, tileYDiv + deep and tileYDiv - deep, across the
            // full width of 2·deep + 1 columns.
            for (int x = tileXDiv - deep; x <= tileXDiv + deep; ++x) {
                int lon_p = x;
                int lat_p1 = tileYDiv + deep;

                IntPoint pp_left = new IntPoint(
                        (lon_p << zoomR) * tileWidth,
                        (lat_p1 << zoomR) * tileHeight);
                // The comparisons are strict, so an origin lying exactly on the box edge is left
                // out.
                if (pp_left.x < right
                        && pp_left.x > left
                        && pp_left.y < bottom
                        && pp_left.y > top) {

                    Tile tile = new Tile(lon_p, lat_p1, zoomLevelInt,
                            overlayIndex);
                    tile.bounds = pp_left;
                    arrayList.add(tile);
                    if (!additionalTiles) {
                        additionalTiles = true;
                    }
                }

                lat_p1 = tileYDiv - deep;

                pp_left = new IntPoint(
                        (lon_p << zoomR) * tileWidth,
                        (lat_p1 << zoomR) * tileHeight);
                if (pp_left.x < right
                        && pp_left.x > left
                        && pp_left.y < bottom
                        && pp_left.y > top) {
                    Tile tile = new Tile(lon_p, lat_p1, zoomLevelInt,
                            overlayIndex);
                    tile.bounds = pp_left;
                    arrayList.add(tile);
                    if (!additionalTiles) {
                        additionalTiles = true;
                    }
                }
            }

            // The side columns run from tileYDiv + deep - 1 down to tileYDiv - deep + 1, skipping
            // the corner rows already covered; at deep 1 only the centre row is left, giving 6 + 2
            // = 8 tiles.
            for (int y = tileYDiv + deep - 1; y > tileYDiv - deep; --y) {
                int lon_p = tileXDiv + deep;
                int lat_p1 = y;
                IntPoint pp_left = new IntPoint(
                        (lon_p << zoomR) * tileWidth,
                        (lat_p1 << zoomR) * tileHeight);

                if (pp_left.x < right
                        && pp_left.x > left
                        && pp_left.y < bottom
                        && pp_left.y > top) {
                    Tile tile = new Tile(lon_p, lat_p1, zoomLevelInt,
                            overlayIndex);
                    tile.bounds = pp_left;

                    arrayList.add(tile);
                    if (!additionalTiles) {
                        additionalTiles = true;
                    }
                }

                lon_p = tileXDiv - deep;
                lat_p1 = y;

                pp_left = new IntPoint(
                        (lon_p << zoomR) * tileWidth,
                        (lat_p1 << zoomR) * tileHeight);
                if (pp_left.x < right
                        && pp_left.x > left
                        && pp_left.y < bottom
                        && pp_left.y > top) {
                    Tile tile = new Tile(lon_p, lat_p1, zoomLevelInt,
                            overlayIndex);
                    tile.bounds = pp_left;

                    arrayList.add(tile);
                    if (!additionalTiles) {
                        additionalTiles = true;
                    }
                }
            }
            // A ring that added nothing ends the search and returns the tiles gathered so far.
            if (!additionalTiles) {
                return arrayList;
            }
            ++deep;
        }
    }

    /**
     *
     * @param tileList tile list
     * @param expectedZoomLevel expected zoom level
     * @param updateOnly passed on to the tile loader
     * @return boolean
     */
    private boolean updateTiles(List<Tile> tileList,
            int expectedZoomLevel, boolean updateOnly) {
        // A null list leaves the current tiles untouched.
        if (tileList == null) {
            return false;
        }
        if (tiles != null) {
            for (Tile tile : tiles) {
                boolean isFind = false;
                for (Tile mtile : tileList) {
                    // Only loaded old tiles are carried over, matched by equals on position, zoom
                    // and overlay index; the new tile takes over the texture id, and draw rebuilds
                    // its vertex buffer. An old tile still wanted but not loaded is recycled and
                    // requested again through its new copy.
                    if (tile.equals(mtile) && tile.loaded) {
                        mtile.loaded = tile.loaded;
                        mtile.textureId = tile.textureId;
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    tile.recycle();
                }
            }
            // The list is emptied before the zoom check, so if that check fails the overlay shows
            // no tiles until a later pass.
            tiles.clear();
        } else {
            return false;
        }

        // Tiles are kept only when the expected zoom lies between the integer values of map.r()
        // and map.U(), both ends included.
        if (expectedZoomLevel <= (int) this.map.U() && expectedZoomLevel >= (int) this.map.r()) {
            final int tileNum = tileList.size();
            Tile tile;

            // An empty list returns false with the tiles already cleared.
            if (tileNum <= 0) {
                return false;
            }
            for (int i = 0; i < tileNum; ++i) {
                tile = tileList.get(i);
                if (tile != null) {
                    // With skipCovered, tiles below zoom 10 or reported by TileUtil.isCovered are
                    // neither kept nor loaded.
                    if (this.skipCovered) {
                        if (tile.zoomLevel < 10
                                || TileUtil.isCovered(tile.tileX, tile.tileY,
                                        tile.zoomLevel)) {
                            continue;
                        }
                    }
                    tiles.add(tile);
                    // Carried-over loaded tiles are not requested again; requests go out in list
                    // order, centre first.
                    if(!tile.loaded && tileLoader != null) {
                        tileLoader.loadTile(updateOnly,tile);
                    }
                }
            }
            // onPostExecute ignores the result.
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see OverlayDelegate#loadTiles(boolean)
     */
    @Override
    public void loadTiles(boolean updateOnly) {
        try {
            // While paused no task is started, so the view is not recomputed until loadTiles is
            // called again after resuming.
            if(paused) {
                return;
            }
            // Only the newest computation should reach updateTiles, so a running one is cancelled,
            // and an AsyncTask can execute only once, hence a new instance on every call.
            if(loadTask != null) {
                if(loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                    loadTask.cancel(true);
                }
            }
            loadTask = new TileLoadTask(updateOnly);
            // The map becomes params[0] in doInBackground.
            loadTask.execute(new Q[]{map});
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    @Override
    public void cancelRequests() {
        if (tileLoader != null) {
            tileLoader.setExitTasksEarly(false);
        }
    }

    /**
     * The Class Tile.
     */
    public class Tile implements Cloneable {
        
        /** <pre>
         * 0 = The tile texture has not been generated.
         * else = The tile texture id in GPU.
         * </pre>
         */
        public int textureId = 0;

        /** The loaded. */
        public boolean loaded = false;

        /** The vertex buffer. */
        public FloatBuffer vertexBuffer = null;

        /** The bitmap. */
        public Bitmap bitmap = null;

        /** The render state. */
        public TileRenderer.TileState renderState = null;

        /** The bitmap retries. */
        public int bitmapRetries = 0;

        /**
         * These four fields make up a tile's identity for equals, hashCode and toString.
         */
        public int tileX;
        public int tileY;
        public int zoomLevel;
        public int overlayIndex;
        /** The bounds. */
        public IntPoint bounds;

        /**
         * Instantiates a new tile.
         *
         * @param x the x
         * @param y the y
         * @param zoomlevel the zoomlevel
         * @param overlayIndex the overlay index
         */
        public Tile(int x, int y, int zoomlevel, int overlayIndex) {
            // bounds stays null here; computeTiles sets it right after construction.
            super();
            this.tileX = x;
            this.tileY = y;
            this.zoomLevel = zoomlevel;
            this.overlayIndex = overlayIndex;
        }

        /**
         * Copy.
         *
         * @return the tile
         */
        public Tile copy() {
            // The copy has its own bounds and a read-only view of the vertex buffer; the copy
            // constructor is the fallback.
            try {
                // super.clone copies every field shallowly, including bitmap, textureId and
                // loaded; the copy then gets its own bounds and a read-only view sharing the
                // vertex data, with its own position and limit.
                Tile result = (Tile) super.clone();
                result.tileX = tileX;
                result.tileY = tileY;
                result.zoomLevel = zoomLevel;
                result.overlayIndex = overlayIndex;
                // bounds must be non-null here, since the NullPointerException from clone would
                // not be caught.
                result.bounds = (IntPoint) bounds.clone();
                result.vertexBuffer = vertexBuffer == null ? null : vertexBuffer.asReadOnlyBuffer();
                return result;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return new Tile(this);

        }

        /**
         * Recycle resources for the tile.
         */
        public void recycle() {
            // The render task is cancelled first, and mapContext.a is given the texture id only
            // while the tile is loaded.
            try {
                TileRenderer.cancelTask(this);
                if(loaded) {
                    mapContext.a(textureId);
                }
                loaded = false;
                textureId = 0;
                // The guard keeps a bitmap that was already recycled from being recycled a second
                // time.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                bitmap = null;
                if(vertexBuffer != null) {
                    // Buffer.clear only resets position and limit; the reference is then dropped.
                    vertexBuffer.clear();
                }
                vertexBuffer = null;
                renderState = null;
            } catch (Throwable e) {
                // Failures are only printed, so a loop recycling many tiles carries on.
                e.printStackTrace();
            }
        }

        /**
         * Clone.
         *
         * @return the object
         * @throws CloneNotSupportedException the clone not supported exception
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            // Cloning goes through copy, so a clone also gets its own bounds.
            return copy();
        }

        /**
         * Instantiates a new tile.
         *
         * @param tile the tile
         */
        public Tile(Tile tile) {
            // Shares bounds and vertexBuffer with the source and leaves texture id, loaded flag,
            // bitmap and retry count at their defaults.
            super();
            this.tileX = tile.tileX;
            this.tileY = tile.tileY;
            this.zoomLevel = tile.zoomLevel;
            this.overlayIndex = tile.overlayIndex;
            this.bounds = tile.bounds;
            this.vertexBuffer = tile.vertexBuffer;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object o) {
            // Textures, bitmaps and bounds are ignored, which lets updateTiles match a newly
            // computed tile with an old loaded one.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Tile)) {
                return false;
            }
            Tile other = (Tile) o;
            return (tileX == other.tileX && tileY == other.tileY
                    && zoomLevel == other.zoomLevel
                    && overlayIndex == other.overlayIndex);
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            // Built from the same four fields as equals; tile (3, 5, 12, 1) gives 21 + 55 + 156 +
            // 1 = 233.
            return tileX * 7 + tileY * 11 + zoomLevel * 13 + overlayIndex;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // Tile (3, 5, 12, 1) prints as "3-5-12-1".
            return tileX + "-" + tileY + "-" + zoomLevel + "-" + overlayIndex;
        }

        /**
         *
         * @param bitmap bitmap
         */
        public void setBitmap(Bitmap bitmap) {
            // A missing or recycled bitmap triggers a reload with updateOnly true, at most three
            // times per tile; bitmapRetries is not reset in this class after a success.
            if(bitmap == null || bitmap.isRecycled()) {
                if(bitmapRetries < 3) {
                    if(tileLoader != null) {
                        tileLoader.loadTile(true,this);
                    }
                    bitmapRetries++;
                }
            } else {
                try{
                    renderState = null;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Both sides are rounded up with nextPowerOfTwo, matching the texture size
                    // assumed by quadBuffer; draw uploads the result on the next frame.
                    this.bitmap = BufferUtil.resizeBitmap(bitmap,
                            BufferUtil.nextPowerOfTwo(width),BufferUtil.nextPowerOfTwo(height));
                    map.m(false);
                }catch(Throwable th) {
                    ErrorLogger.log(th,
                            "TileOverlayDelegateImp", "setBitmap");
                    th.printStackTrace();
                    // A failed resize uses the same three-retry budget as a missing bitmap.
                    if(bitmapRetries < 3) {
                        if(tileLoader != null) {
                            tileLoader.loadTile(true,this);
                        }
                        bitmapRetries++;
                    }
                }
            }
            // The caller's bitmap is recycled here whenever it is still live, so callers must not
            // use it after this call.
            if(bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * The Class TileLoadTask. Computes the visible tiles in the background and
     * applies them to the overlay afterwards.
     */
    private class TileLoadTask extends AsyncTask<Q, Void, List<Tile>> {

        /** The tile zoom. */
        private int tileZoom;
        
		/** The update only. */
        private boolean updateOnly;
        
		/**
		 * Instantiates a new tile load task.
		 * 
		 * @param updateOnly
		 *            the update only
		 */
		public TileLoadTask(boolean updateOnly) {
			// tileZoom is set in doInBackground and read in onPostExecute, which AsyncTask runs
			// after it.
			this.updateOnly = updateOnly;
		}

        /**
         *
         * @param params params
         * @return List<Tile>
         */
        @Override
        protected List<Tile> doInBackground(Q... params) {
            try {
                // The (int) cast truncates the p() value, so 15.7 computes tiles for level 15.
                int mapWidth = params[0].M();
                int mapHeight = params[0].R();
                int zoomLost = (int)(params[0].p());
                tileZoom = zoomLost;
                // A zero-sized view returns null, and onPostExecute then leaves the current tiles
                // as they are.
                if(mapWidth > 0 && mapHeight > 0) {
                    return computeTiles(zoomLost,mapWidth,mapHeight);
                }
            } catch(Throwable ex) {
                ex.printStackTrace();
            }
            return null;
        }

        /**
         *
         * @param tileList tile list
         */
        @Override
        protected void onPostExecute(List<Tile> tileList) {
            // A null or empty result keeps the tiles currently shown.
            if(tileList == null) {
                return;
            }
            try{
                if(tileList.size() <= 0){
                    return;
                }
                updateTiles(tileList,tileZoom,updateOnly);
                // updateTiles has already copied the tiles it keeps into tiles, so clearing this
                // temporary list does not affect them.
                tileList.clear();
            } catch(Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
