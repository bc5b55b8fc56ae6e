package com.lorsaren.syyjj.ui.activity.mine;

import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcMyNetworkBinding;
import com.lorsaren.syyjj.entity.ContactsInviteEntity;
import com.lorsaren.syyjj.entity.ContactsRegisteredEntity;
import com.lorsaren.syyjj.entity.ContactsUnregisteredEntity;
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的人脉 - 通讯录好友：已注册的可关注，未注册的可邀请
 */
public class MyNetworkAc extends BaseActivityWithHeader<ViewModel, AcMyNetworkBinding> {
    private LoginHelper loginHelper;
    private ContactsItemAdapter contactsItemAdapter;
    private ContactsFollowAdapter contactsFollowAdapter;
    // 各行的 usersId / 手机号（实体里没有，从列表原始数据里取）
    private final List<String> usersIds = new ArrayList<>();
    private final List<String> mobiles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_network;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcMyNetworkBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("我的人脉");

        binding.rvRegistered.setLayoutManager(new LinearLayoutManager(this));
        contactsItemAdapter = new ContactsItemAdapter(null);
        binding.rvRegistered.setAdapter(contactsItemAdapter);
        binding.rvUnregistered.setLayoutManager(new LinearLayoutManager(this));
        contactsFollowAdapter = new ContactsFollowAdapter(null);
        binding.rvUnregistered.setAdapter(contactsFollowAdapter);

        //关注已注册的好友
        contactsItemAdapter.addChildClickViewIds(R.id.tv_follow_mine);
        contactsItemAdapter.setOnItemChildClickListener((adapter, view, position) -> followDo(usersIds.get(position)));
        //邀请未注册的好友
        contactsFollowAdapter.addChildClickViewIds(R.id.tv_follow_mine);
        contactsFollowAdapter.setOnItemChildClickListener((adapter, view, position) -> contactsInvite(mobiles.get(position)));

        AndPermission.with(this)
                .runtime()
                .permission(Permission.READ_CONTACTS)
                .onGranted(permissions -> contactsSave())
                .onDenied(permissions -> {
                    // Without the permission only the list saved before is shown.
                    ToastUtils.show("请开启通讯录权限");
                    contactsList();
                })
                .start();
    }

    //上传通讯录，body 为 [{"name","mobile"}]
    private void contactsSave() {
        List<Map<String, String>> contacts = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Map<String, String> contact = new HashMap<>();
                contact.put("name", cursor.getString(0));
                contact.put("mobile", cursor.getString(1).replaceAll("[\\s-]", ""));
                contacts.add(contact);
            }
            cursor.close();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(contacts));
        loginHelper.contactsSave(body, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (!result.isSuccess()) {
                    ToastUtils.show(result.getMessage());
                }
                contactsList();
            }

            @Override
            public void onError(int e, String message) {
                ToastUtils.show(message);
            }
        }, this));
    }

    //通讯录好友列表：每行一个联系人，带 usersId 的是已注册，其余未注册（带 mobile）
    private void contactsList() {
        loginHelper.contactsList(1, 1000, new RetrofitSubscriber<ResultObBean<ResultEntity>>(new RetrofitInterface<ResultObBean<ResultEntity>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity> result) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    List<ContactsRegisteredEntity> registered = new ArrayList<>();
                    List<ContactsUnregisteredEntity> unregistered = new ArrayList<>();
                    usersIds.clear();
                    mobiles.clear();
                    for (Object row : result.getResult().getDataList()) {
                        JsonObject json = gson.toJsonTree(row).getAsJsonObject();
                        if (json.has("usersId")) {
                            usersIds.add(json.get("usersId").getAsString());
                            registered.add(gson.fromJson(json, ContactsRegisteredEntity.class));
                        } else {
                            mobiles.add(json.get("mobile").getAsString());
                            unregistered.add(gson.fromJson(json, ContactsUnregisteredEntity.class));
                        }
                    }
                    contactsItemAdapter.setNewData(registered);
                    contactsFollowAdapter.setNewData(unregistered);
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(int e, String message) {
                ToastUtils.show(message);
            }
        }, this));
    }

    private void followDo(String userId) {
        loginHelper.followDo(userId, new RetrofitSubscriber<ResultObBean<FollowDoEntity>>(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {
            @Override
            public void onNext(ResultObBean<FollowDoEntity> model) {
                if (model.isSuccess()) {
                    if (model.getResult().getFollowStatus() == 1) {
                        integralRemind();
                        ToastUtils.show("关注成功");
                    } else {
                        ToastUtils.show("已取消关注");
                    }
                    contactsList();
                } else {
                    ToastUtils.show(model.getMessage());
                }
            }

            @Override
            public void onError(int e, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }

    private void contactsInvite(String mobile) {
        loginHelper.contactsInvite(mobile, new RetrofitSubscriber<ResultObBean<ContactsInviteEntity>>(new RetrofitInterface<ResultObBean<ContactsInviteEntity>>() {
            @Override
            public void onNext(ResultObBean<ContactsInviteEntity> model) {
                if (model.isSuccess()) {
                    ToastUtils.show("邀请成功");
                    contactsList();
                } else {
                    ToastUtils.show(model.getMessage());
                }
            }

            @Override
            public void onError(int e, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }
}
