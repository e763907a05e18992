/*
 * Callback that receives the position of a tapped list item.
 */
package app.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
