/*
 * Keeps per-type lists of requested map items and of items already read, and feeds requested ones
 * to a background loader. setItemsByType replaces a type's requested list and passes it to
 * queueItems, which skips keys already recorded in cacheHelper, serves type 4 from the cache index
 * when it can, and bundles the rest into one loader task for loaderThread. The cached-item queries
 * and pushItemsToCore read the read lists under lock, while the loader start and stop methods
 * guard loaderThread with the instance monitor. Raw tile bytes are fetched separately through
 * TileLoader.
 */
package com.autonavi.amap.mapcore;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public abstract class MapDataManager implements MapDataListener,MapRenderer {
	/**
	 * Requested lists by type. Type 5 has a single list that getItems and getReadItems both
	 * return, and type 9 has no read list.
	 */
	private ArrayList<MapItem> type0Items = new ArrayList<MapItem>();
	private ArrayList<MapItem> type1Items = new ArrayList<MapItem>();
	private ArrayList<MapItem> type7Items = new ArrayList<MapItem>();
	private ArrayList<MapItem> type8Items = new ArrayList<MapItem>();
	private ArrayList<MapItem> type9Items = new ArrayList<MapItem>();
	private ArrayList<MapItem> type10Items = new ArrayList<MapItem>();
	private ArrayList<MapItem> type4Items = new ArrayList<MapItem>();
	private ArrayList<MapItem> type3Items = new ArrayList<MapItem>();
	/**
	 * Read lists, accessed under lock by the queries and pushItemsToCore.
	 */
	private ArrayList<MapItem> type0ReadItems = new ArrayList<MapItem>();
	private ArrayList<MapItem> type1ReadItems = new ArrayList<MapItem>();
	private ArrayList<MapItem> type7ReadItems = new ArrayList<MapItem>();
	private ArrayList<MapItem> type8ReadItems = new ArrayList<MapItem>();
	private ArrayList<MapItem> type4ReadItems = new ArrayList<MapItem>();
	private ArrayList<MapItem> type3ReadItems = new ArrayList<MapItem>();
	private ArrayList<MapItem> type5Items = new ArrayList<MapItem>();
	private ArrayList<MapItem> type10ReadItems = new ArrayList<MapItem>();

	/**
	 * loaderThread runs queued tasks, cacheHelper remembers keys already queued, and byteLoader
	 * serves loadTileBytes but is replaced on every preloadTiles call.
	 */
	WorkerThread loaderThread = null;
	TileCache cacheHelper = null;
	TileLoader byteLoader = null;
	
	/**
	 * Guards the read lists; the loader lifecycle uses the instance monitor instead.
	 */
	Object lock = new Object();
	public MapDataManager(){

	}
	
	
	@Override
	public void setItemsByType(MapCore inst,int type, String names[]) {
		// A null or empty name array leaves the current list as it is rather than clearing it.
		if (names == null || names.length == 0)
			return;

		// Types with no list, such as 2 or 6, are ignored.
		ArrayList<MapItem> items = getItems(type);
		if (items != null) {
			items.clear();
			for (int i = 0; i < names.length; i++)
				items.add(new MapItem(names[i], type));
			
			// Type 5 items are stored but not queued for loading.
			if(type == 5){
				; 
			}else{
				queueItems(inst,items, type);
			}
		}
	}
	
	/**
	 * Returns null for any type not listed here, including 9, and the cached-item queries treat
	 * that as cached.
	 */
	public ArrayList<MapItem> getReadItems(int type){
		if(type == 0)
			return type0ReadItems;
		else if(type == 1)
			return type1ReadItems;
		else if(type == 7)
			return type7ReadItems;
		else if(type == 8)
			return type8ReadItems;
		else if(type == 4)
			return type4ReadItems;
		else if(type == 5)
			return type5Items;
		else if(type == 10)
			return type10ReadItems;
		else if(type == 3)
			return type3ReadItems;
		return null;
	}
	
	public ArrayList<MapItem> getItems(int type){
		if(type == 0)
			return type0Items;
		else if(type == 1)
			return type1Items;
		else if(type == 7)
			return type7Items;
		else if(type == 8)
			return type8Items;
		else if(type == 4)
			return type4Items;
		else if(type == 5)
			return type5Items;
		else if(type == 3)
			return type3Items;
		else if(type == 9)
			return type9Items;
		else if(type == 10)
			return type10Items;
		return null;
	}

	
	/**
	 * 停止加载线程.
	 * 
	 * @param inst
	 *            引擎实例
	 */
	public void stopLoader(MapCore inst) {

		synchronized (this) {
			
			// isRunning is cleared first. The thread is released and dropped only while it is
			// still alive, and the queued-key cache is cleared either way, so the same keys can be
			// queued again.
			if (loaderThread != null) {
				loaderThread.isRunning = false;
				if (loaderThread.isAlive()) {
					try {
						loaderThread.interrupt();
					} catch (Throwable e) {
						// 中断失败时仍继续释放线程
					}
					loaderThread.release();
					loaderThread = null;
				}
			}
			if (cacheHelper != null)
				cacheHelper.clear();
		}
	}
	
	
	/**
	 * 启动加载线程.
	 * 
	 * @param inst
	 *            引擎实例
	 */
	public synchronized void startLoader(MapCore inst) {
		// Each call creates a new WorkerThread and an empty TileCache, so every key counts as not
		// yet queued.
		loaderThread = new WorkerThread();
		this.cacheHelper = new TileCache();
		
		loaderThread.start();
	}
	
	
	/**
	 * 安全启动后台加载线程.
	 * 
	 * @param inst
	 *            引擎实例
	 * @see #stopLoaderSafely(MapCore)
	 */
	public synchronized void startLoaderSafely(MapCore inst) {
		// Same as startLoader, but any failure is printed instead of thrown.
		try {
			loaderThread = new WorkerThread();
			cacheHelper = new TileCache();
			
			loaderThread.start();
		} catch (final Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void pushItemsToCore(GL10 gl,MapCore inst, int type) {
		// 类型为11时，将各类已读取列表提交给引擎
		if (type == 11) {
			// Only type 11 submits anything: the read lists go to the engine in the order 8, 0, 7,
			// 1, 4, 3, 10, and the type 5 and type 9 lists are not submitted.
			synchronized (lock) {
				try {
				
					inst.submitItems(type8ReadItems, 8);
					inst.submitItems(type0ReadItems, 0);
					inst.submitItems(type7ReadItems, 7);
					inst.submitItems(type1ReadItems, 1);
					inst.submitItems(type4ReadItems, 4);
					inst.submitItems(type3ReadItems, 3);
					inst.submitItems(type10ReadItems, 10);
					
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}

		}

	}

	public boolean isAnyItemCached(ArrayList<MapItem> ash, int type) {
		try {
			// Decision order: empty input gives false, a cache that is not ready gives false, a
			// type with no read list gives true, a matching key gives true, and otherwise false;
			// any exception also yields true.
			if (ash.size() == 0) {
				return false;
			}
			if (!isCacheReady())
				return false;

			synchronized (this.lock) {
				ArrayList<MapItem> names = getReadItems(type);

				if (names == null)
					return true;

				for (int i = 0; i < ash.size(); i++) {
					if (containsKey(ash.get(i).getKey(), names))
						return true;
				}
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	
	/**
	 * 关闭加载线程
	 */
	public synchronized void stopLoaderThread() {
		// Unlike stopLoader, this leaves the keys in cacheHelper in place.
		try {
			if (loaderThread != null) {
				loaderThread.isRunning = false;
				if (loaderThread.isAlive()) {
					loaderThread.interrupt();
					loaderThread.release();
					loaderThread = null;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();

		}
	}
	
	/**
	 * 检查列表中是否有瓦片名称已在该类型的已读取列表中
	 * 
	 * @param ash
	 * @param type
	 * @return
	 */
	public boolean isAnyNameCached(ArrayList<MapItem> ash, int type) {
		// Uses the same decision order as isAnyItemCached, but matches by name instead of by key.
		try {
			if (ash.size() == 0)
				return false;

			// 未就绪时视为未缓存
			if (!isCacheReady())
				return false;

			synchronized (this.lock) {
				ArrayList<MapItem> names = getReadItems(type);

				if (names == null)
					return true;

				for (int i = 0; i < ash.size(); i++) {
					if (containsName(ash.get(i).getName(), names))
						return true;
				}

				return false;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * 查列表中是否有该键值的瓦片
	 * 
	 * @param name
	 * @param ash
	 * @return
	 */
	private boolean containsKey(String name, ArrayList<MapItem> ash) {
		for (int i = 0; i < ash.size(); i++) {
			MapItem item = ash.get(i);
			if (item.getKey().equals(name))
				return true;
		}

		return false;
	}

	
	/**
	 * 安全停止加载线程.
	 * 
	 * @param inst
	 *            引擎实例
	 * @see #startLoaderSafely(MapCore)
	 * @see WorkerThread
	 */
	public void stopLoaderSafely(MapCore inst) {
		try {
			stopLoader(inst);
		} catch (final Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 查某一瓦片名称是否在该类型的已读取列表中
	 * 
	 * @param type
	 * @param name
	 * @return
	 */
	public boolean isNameCached(int type, String name) {
		// A cache that is not ready is reported as not cached, while any exception is reported as
		// cached.
		try {
			if (!isCacheReady())
				return false;

			synchronized (this.lock) {
				ArrayList<MapItem> names = getReadItems(type);
				if (containsName(name, names)) {
					return true;
				}

				return false;
			}
		} catch (Exception e) {
			return true;
		}
	}

	
	/**
	 * 查列表中是否有该名称的瓦片
	 * 
	 * @param name
	 * @param ash
	 * @return
	 */
	private boolean containsName(String name, ArrayList<MapItem> ash) {
		for (int i = 0; i < ash.size(); i++) {
			MapItem item = ash.get(i);
			if (item.getName().equals(name))
				return true;
		}

		return false;
	}

	
	/**
	 * 查键值 "类型-名称-序号" 是否在该类型的已读取列表中
	 * 
	 * @param type
	 * @param key
	 * @param index
	 * @return
	 */
	public boolean isKeyCached(int type, String key, short index) {
		try {
			if (!isCacheReady())
				return false;

			synchronized (this.lock) {

				ArrayList<MapItem> names = getReadItems(type);
				StringBuilder sb = new StringBuilder();
				// Builds the key as type-key-index, so type 4, key "a" and index 2 give "4-a-2".
				sb.append(type).append("-").append(key).append("-").append(index);
				if (containsKey(sb.toString(), names)) {
					return true;
				}

				return false;
			}
		} catch (Exception e) {
			return true;
		}
	}
	
	
	/**
	 * 加载一批瓦片
	 * 
	 * @param inst
	 *            引擎实例
	 * @param items
	 *            待加载的瓦片名称列表
	 * @param type
	 *            瓦片类型
	 */
	protected void queueItems(MapCore inst, ArrayList<MapItem> items, int type) {
		ArrayList<MapItem> ordered = new ArrayList<MapItem>();
		int i = 0;
		// Items whose key is already in cacheHelper were queued before and are skipped; with no
		// cacheHelper, every item is considered.
		for (i = 0; i < items.size(); ++i) {
			MapItem item = items.get(i);

			if (cacheHelper == null || !cacheHelper.contains(item.getKey())) {
				// Type 4 takes its version from the memory entry and, when the disk entry has
				// bytes, hands them to the engine directly instead of queueing the item.
				if (type == 4) {
					CacheIndex ci = CacheIndex.getInstance();
					CacheEntry Memce = ci.getEntry(item.getName(), true);
					CacheEntry DiskCe = ci.getEntry(item.getName(), false);
					if (Memce != null) {
						item.version = Memce.version;
					}
					if (DiskCe != null && DiskCe.data != null && DiskCe.data.length > 0) {
						inst.putTileData(DiskCe.data, 0, DiskCe.data.length, type, DiskCe.format);
					} else {
						ordered.add(item);
					}
				} else {
					try {
						String key = item.name;
						// Type 10 text entries are keyed by name plus subId.
						if (type == 10)
							key = key + "-" + item.subId;

						TextEntry ce = TextCache.getInstance().getEntry(key, type);

						if (ce != null && ce.text != null) {
							ce.text.length();
						}
						ordered.add(item);
					} catch (Exception e) {

					}
				}
			}
		}

		if (ordered.size() > 0) {
			Task task = null;
			// Type 10 items go to a PrimaryLoader and other types to a SecondaryLoader, with one
			// task per call.
			if (type == 10) {
				task = new PrimaryLoader(inst, this, type);
			} else if(type != 11){
				task = new SecondaryLoader(inst, this, type);
			}

			for (i = 0; i < ordered.size(); ++i) {
				MapItem item = ordered.get(i);
				// Keys are recorded as queued here, so a later call for the same key skips it.
				if (cacheHelper != null) cacheHelper.add(item.getKey());
				task.addItem(item);
			}

			// With no loader thread, the task is not run.
			if (loaderThread != null) {
				loaderThread.addTask(task);
			}
		}

	}

	@Override
	public void onEngineReady(MapCore mapCore) {
		
	}
	
	public void onEngineDestroyed(MapCore mapCore) {
		
	}

	@Override
	public byte[] loadTileBytes(MapCore inst, int[] tiles,int idxTileCount, int maptype) {
		// The TileLoader is created on first use and reused, and only tiles is passed to it.
		if (this.byteLoader == null) {
			this.byteLoader = new TileLoader();
		}
		return this.byteLoader.loadTiles(tiles);
	}


	@Override
	public void preloadTiles(MapCore inst, int[] tiles, int count) {
		// Only the first count entries are read, so count must not exceed tiles.length; tiles with
		// no data are skipped.
		if (tiles != null && count > 0) {
			for (int i = 0; i < count; i++) {
				int tile = tiles[i];
				byteLoader = new TileLoader();
				byte[] data = byteLoader.loadTile(tile);

				if (data != null)
					inst.putTile(tile, data);

			}
		}
	}

}
