/*
 * Inflates one item_menu row per entry of menuItems and binds it to that entry. A holder reused
 * for another position is bound again, so its name and click handler always follow the position it
 * now shows.
 */
package app.menu.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Menu

/**
 * A list of sub-menus by display name; a tap hands the sub-menu at that row to onItemClick
 * (through SubMenuItemAction and MenuItemClickListener).
 */
class SubMenuAdapter(
    @JvmField val menuItems: List<Menu>,
    @JvmField val onItemClick: (Menu) -> Unit
) : RecyclerView.Adapter<SubMenuAdapter.SubMenuViewHolder>() {

    class SubMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvMenuName: TextView = view.findViewById(R.id.tvMenuName)

        fun bind(menu: Menu, listener: (Menu) -> Unit) {
            tvMenuName.text = menu.displayName
            // A new listener replaces the old one on every bind, so a recycled row never keeps the
            // handler of the menu it showed before.
            itemView.setOnClickListener(MenuItemClickListener(listener, menu))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubMenuViewHolder {
        return SubMenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false))
    }

    override fun onBindViewHolder(holder: SubMenuViewHolder, position: Int) {
        // The action is built from this adapter and the position at bind time. bind then wraps it,
        // with the bound Menu, in the row's click listener.
        holder.bind(menuItems[position], SubMenuItemAction(this, position))
    }

    override fun getItemCount(): Int = menuItems.size
}
