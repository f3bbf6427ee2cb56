/*
 * Sends edits made in DetailActivity to the server. Action 0 copies every text field of the
 * binding into a form map and sends it. Any other action packs a subset of the fields into a
 * VodItem, serialises it with fastjson and sends it under the "json" key. Both actions first check
 * AppSession.token and stop with a toast when it is empty. Both build the request through
 * ApiClient, adding common headers and params and the DialogStyleConstants.DEFAULT base URL, then
 * call execute().
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;

import app.model.VodItem;
import app.search.StubViewModel;
import app.ui.activity.DetailActivity;
import app.net.ApiClient;

import session.AppSession;
import toast.ToastUtil;
import app.request.RequestBuilder;
import app.dialog.DialogStyleConstants;
import task.ClickListenerTask;
import app.ui2.AddRecommendHandler;

import java.util.HashMap;

public final class SubmitClickListener implements View.OnClickListener {
    /**
     * 0 selects the full submit, and every other value selects the recommendation submit.
     */
    public final int action;
    public final DetailActivity host;

    public SubmitClickListener(DetailActivity detailActivity, int i) {
        this.action = i;
        this.host = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DetailActivity detailActivity = this.host;
        switch (i) {
            case 0:
                // Submits every edited field of the entry
                if (TextUtils.isEmpty(AppSession.token)) {
                    ToastUtil.show("无效token");
                    return;
                }
                StubViewModel stubViewModel = detailActivity.viewModel;
                String name = detailActivity.binding.name.getText().toString();
                String tab = detailActivity.binding.tab.getText().toString();
                String groupTitle = detailActivity.binding.groupTitle.getText().toString();
                String id = detailActivity.binding.etId.getText().toString();
                String pic = detailActivity.binding.pic.getText().toString();
                String classA = detailActivity.binding.classA.getText().toString();
                String classB = detailActivity.binding.classB.getText().toString();
                String year = detailActivity.binding.year.getText().toString();
                String score = detailActivity.binding.score.getText().toString();
                String actor = detailActivity.binding.actor.getText().toString();
                String director = detailActivity.binding.director.getText().toString();
                String area = detailActivity.binding.area.getText().toString();
                String latest = detailActivity.binding.latest.getText().toString();
                String updateTime = detailActivity.binding.updateTime.getText().toString();
                String groupPosition = detailActivity.binding.position.getText().toString();
                String pubDate = detailActivity.binding.pubDate.getText().toString();
                String content = detailActivity.binding.content.getText().toString();
                // getClass() has no effect beyond throwing if viewModel is null; the view model is
                // then passed to the success callback.
                stubViewModel.getClass();
                // Values go in exactly as typed, including empty strings, so every key is sent
                // even when its field is blank.
                HashMap params = new HashMap();
                params.put("name", name);
                params.put("tab", tab);
                params.put("group_title", groupTitle);
                params.put("id", id);
                params.put("pic", pic);
                params.put("classa", classA);
                params.put("classb", classB);
                params.put("year", year);
                params.put("score", score);
                params.put("actor", actor);
                params.put("director", director);
                params.put("area", area);
                params.put("latest", latest);
                params.put("update_time", updateTime);
                params.put("group_position", groupPosition);
                params.put("token", AppSession.token);
                params.put("pub_date", pubDate);
                params.put("content", content);
                // Its path is the hidden string, passed on as it is.
                RequestBuilder request = ApiClient.getInstance().newRequest(1);
                // Common headers and params are added first, then the URL, params and path are
                // set; the other action follows the same order.
                request.addCommonHeaders();
                request.addCommonParams();
                request.setUrl(DialogStyleConstants.DEFAULT);
                request.setParams(params);
                request.setPath("O6]s]JYyO54y]JophT@@");
                // Success goes to a ClickListenerTask bound to the view model with 29, and failure
                // goes to DefaultCallbacks with 20, where the other action passes 21.
                request.setSuccessCallback(new ClickListenerTask(stubViewModel, 29));
                request.setErrorCallback(new com.google.firebase.DefaultCallbacks(20));
                // execute() comes last, once every part of the request has been set.
                request.execute();
                return;
            default:
                // Sends the entry as JSON to the recommendation list
                if (TextUtils.isEmpty(AppSession.token)) {
                    ToastUtil.show("无效token");
                    return;
                }
                StubViewModel recommendViewModel = detailActivity.viewModel;
                String itemId = detailActivity.binding.etId.getText().toString();
                String itemName = detailActivity.binding.name.getText().toString();
                String itemPic = detailActivity.binding.pic.getText().toString();
                String itemLatest = detailActivity.binding.latest.getText().toString();
                String itemTab = detailActivity.binding.tab.getText().toString();
                String itemGroupTitle = detailActivity.binding.groupTitle.getText().toString();
                String itemGroupPosition = detailActivity.binding.position.getText().toString();
                recommendViewModel.getClass();
                // Only seven fields are copied, so year, score, actor, content and the rest are
                // not sent by this action.
                VodItem vodItem = new VodItem();
                vodItem.name = itemName;
                vodItem.tab = itemTab;
                vodItem.group_title = itemGroupTitle;
                // parseInt throws NumberFormatException when the group position field is empty or
                // not an integer; it is caught and no request is built.
                try {
                    vodItem.group_position = Integer.parseInt(itemGroupPosition.trim());
                } catch (NumberFormatException e) {
                    ToastUtil.show("无效位置");
                    return;
                }
                vodItem.id = itemId;
                vodItem.pic = itemPic;
                vodItem.latest = itemLatest;
                HashMap recommendParams = new HashMap();
                // The item travels as one JSON string, so group_position is sent as a number; for
                // example, a field reading " 3 " is trimmed and sent as 3.
                recommendParams.put("json", JSON.toJSONString(vodItem));
                recommendParams.put("token", AppSession.token);
                RequestBuilder recommendRequest = ApiClient.getInstance().newRequest(1);
                recommendRequest.addCommonHeaders();
                recommendRequest.addCommonParams();
                recommendRequest.setUrl(DialogStyleConstants.DEFAULT);
                recommendRequest.setPath("/video/add_recommend");
                recommendRequest.setParams(recommendParams);
                recommendRequest.setSuccessCallback(new AddRecommendHandler(recommendViewModel, 29));
                recommendRequest.setErrorCallback(new com.google.firebase.DefaultCallbacks(21));
                recommendRequest.execute();
                return;
        }
    }
}
