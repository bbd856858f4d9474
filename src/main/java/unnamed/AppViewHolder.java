/*
 * Holds the views of one app row for a RecyclerView adapter, looking each one up once when the row
 * is created so that binding can reuse them.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;

import peldetro.love.lock.screen.R;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public CircularImageView appIcon;
    public TextView appName;
    public RelativeLayout cardLayout;

    public AppViewHolder(View itemView) {
        super(itemView);
        appIcon = itemView.findViewById(R.id.appicon);
        appName = itemView.findViewById(R.id.appname);
        cardLayout = itemView.findViewById(R.id.rel_cardList);
    }
}
