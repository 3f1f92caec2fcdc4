package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.app.Application;

import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Application subclass that configures the shared image loader once, before any activity runs.
 */
public class Views_Apps extends Application {
	
	@Override
	public void onCreate() 
	{
		super.onCreate();
		g_2 config = g_2.a();
		
		// The numeric arguments here are 5, 4 and a 10 MB (10 * 1024 * 1024 bytes) size. The
		// loading drawable is image_loaders.
		config.a(new com.a.a.b.j(getApplicationContext())
				.a(5)
				.b(4)
				.a()
				.a(new com.a.a.a.b.a.d())
				.a(new com.a.a.a.b.a.b(10 * 1024 * 1024))
				.a(new com.a.a.a.a.b.b())
				.a(new f_2()
				     .a(R.drawable.image_loaders)
				     .a()
				     .b()
				     .a(com.a.a.b.a.e.EXACTLY)
				     .c())
				.b());
	}
}
