package com.zalmevex.xlabs.retailer.sl.ui.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.menu.click.MenuItemClickListener
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Menu

/**
 * The home menu: one tile per menu the server sent at login, with the icon menuIcons maps its id
 * to (none for -1 or an unknown id) and its display name. A tap hands the menu to onItemClick.
 */
class MenuAdapter(
    private val menuIcons: Map<Int, Int>,
    private val menus: List<Menu>,
    private val onItemClick: (Menu) -> Unit
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivMenuIcon: ImageView = view.findViewById(R.id.ivMenuIcon)
        val tvMenuName: TextView = view.findViewById(R.id.tvMenuName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false))
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menu = menus[position]
        holder.tvMenuName.text = menu.displayName
        val icon = menuIcons[menu.id]
        if (icon != null && icon != -1) {
            holder.ivMenuIcon.setImageResource(icon)
        } else {
            holder.ivMenuIcon.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener(MenuItemClickListener(onItemClick, menu))
    }

    override fun getItemCount(): Int = menus.size
}
