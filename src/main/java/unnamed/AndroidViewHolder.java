package unnamed;

import android.content.Context;

/** A view group that hosts an Android view inside the compose tree (AndroidViewHolder). */
public abstract class AndroidViewHolder extends ViewHolder {
    protected AndroidViewHolder(Context context) {
        super(context);
    }
}
