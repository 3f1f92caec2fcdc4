/*
 * Configures the shared ImageLoader when the application starts, before any activity uses it. It
 * runs five loader threads at priority 4, one below Thread.NORM_PRIORITY. It keeps one size of
 * each image in memory, with an LRU cache of 10 * 1024 * 1024 = 10,485,760 bytes, and names disk
 * cache files by hash code.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class Views_Apps extends Application {
	
	@Override
	public void onCreate() 
	{
		super.onCreate();
		ImageLoader config = ImageLoader.getInstance();
		
		config.init(new ImageLoaderConfiguration.Builder(getApplicationContext())
				.threadPoolSize(5)
				.threadPriority(4)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new WeakMemoryCache())
				.memoryCache(new LruMemoryCache(10 * 1024 * 1024))
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.defaultDisplayImageOptions(new DisplayImageOptions.Builder()
				     .showImageOnLoading(R.drawable.image_loaders)
				     .cacheInMemory(true)
				     .cacheOnDisk(true)
				     .imageScaleType(ImageScaleType.EXACTLY)
				     .build())
				.build());
	}
}
