/*
 * Lists custom roles, showing each one's name, first_session text and cover image along with an
 * edit icon. Tapping the icon opens CustomRoleEditActivity and passes the role's id, name and
 * first session as intent extras.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.databinding.ItemCustomRoleBinding
import com.pelbevel.aiassistant.ui.activity.CustomRoleEditActivity

class CustomRoleAdapter : BaseQuickAdapter<HelperBean, CustomRoleAdapter.CustomRoleVH>() {
    override fun onBindViewHolder(holder: CustomRoleVH, position: Int, item: HelperBean?) {
        if (null == item) return
        holder.binding.tvHelperTitle.text = item.name
        holder.binding.tvHelperDes.text = item.first_session
        // If the image fails to load, the bundled placeholder is shown.
        Glide.with(context).load(item.img)
            .error(R.mipmap.img_clockin_night)
            .into(holder.binding.rivHelperCover)

        // The listener captures this bind's item and is replaced on every rebind, so a recycled
        // row opens the role it currently shows.
        holder.binding.ivRoleEdit.setOnClickListener {
            val intent = Intent(context, CustomRoleEditActivity::class.java)
            // The extras are taken from the item as it stood at bind time, not re-read when the
            // tap happens.
            intent.putExtra("roleId", item.id)
            intent.putExtra("roleName", item.name)
            intent.putExtra("roleSession", item.first_session)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CustomRoleVH {
        return CustomRoleVH(parent)
    }

    class CustomRoleVH(parent: ViewGroup, val binding: ItemCustomRoleBinding = ItemCustomRoleBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false)) : RecyclerView.ViewHolder(binding.root) {
    }
}
