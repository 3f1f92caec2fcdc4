/*
 * Forwards each tap, with the tapped view, to takeImageFromAlbum on the Activities_Slash it was
 * built with.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.view.View;

class AlbumClickListener implements View.OnClickListener
{
	final Activities_Slash activity;
	
	AlbumClickListener(Activities_Slash activity)
	{
		this.activity=activity;
	}
	
	@Override
    public void onClick(View view)
    {
		activity.takeImageFromAlbum(view);
    }
}
