/*
 * Fetches a food business's detail and a paged goods list through FoodBusinesModleImp and reports
 * to a FoodBusinesView. A detail request shows progress. Its outcome ends here: progress is
 * hidden, then the bean goes to addData or the error message goes to showLoadFailMsg. A list
 * request has no progress handling, and only a delivered page reaches showList. The view, model
 * and context are set once in the constructor and shared by every request. getTestData sends a
 * bean parsed from a fixed JSON sample to the same addData call without going through the model.
 */
package com.evrator.baidaitravel.ui.food.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.food.bean.FoodBusinesBean;
import com.evrator.baidaitravel.ui.food.bean.FoodGradleViewBean;
import com.evrator.baidaitravel.ui.food.model.iml.FoodBusinesModleImp;
import com.evrator.baidaitravel.ui.food.view.FoodBusinesView;
import com.evrator.baidaitravel.ui.scenicspot.presenter.TicketDetailedPresenter;
import com.evrator.baidaitravel.widget.contacts.util.GsonTools;

import rx.Subscriber;

/**
 * Presenter that is also the RxJava subscriber for its own detail request. loadData passes the
 * model a fresh subscriber for each request that forwards to onNext and onError below.
 */
public class FoodBusinesImp extends Subscriber<FoodBusinesBean> implements TicketDetailedPresenter{

	/**
	 * Receives every result of this presenter and is set once in the constructor.
	 */
	FoodBusinesView foodBusinesView;
	/**
	 * Created by the constructor, so each presenter owns its own model; both loadData and getList
	 * go through it.
	 */
	FoodBusinesModleImp foodBusinesModleImp;
	/**
	 * Only passed through to the model on each request.
	 */
	Context   context;

	public FoodBusinesImp(Context context, FoodBusinesView ticketDetailedView) {
		this.context = context;
		this.foodBusinesView = ticketDetailedView;
		this.foodBusinesModleImp = new FoodBusinesModleImp();
	}


	/**
	 * Empty because progress is already hidden in onNext or onError, so the completion forwarded
	 * by the wrapper has no effect.
	 */
	@Override
	public void onCompleted() {
	}


	@Override
	public void loadData(String token, int productId, String productType) {
		// The model reports back through a per-request subscriber that forwards to this object's
		// onNext or onError. showProgress is called only after the request is handed off.
		foodBusinesModleImp.loadData(context, token, productId, productType, new Subscriber<FoodBusinesBean>() {
			// In RxJava 1 a Subscriber stays unsubscribed once its stream ends, so a new wrapper
			// per call keeps repeated loadData calls working while this object only holds the
			// callbacks.
			@Override
			public void onCompleted() {
				FoodBusinesImp.this.onCompleted();
			}

			@Override
			public void onError(Throwable e) {
				FoodBusinesImp.this.onError(e);
			}

			@Override
			public void onNext(FoodBusinesBean t) {
				FoodBusinesImp.this.onNext(t);
			}
		});
		foodBusinesView.showProgress();
	}
	@Override
	public void loadBusinesdetailData(String token, int productId, String productType, String str, String end) {
	}

	/**
	 * Requests page pn of goods for goodId; only onNext reaches the view, so a failure or
	 * completion changes nothing on screen.
	 */
	@Override
	public void getList(String token, int pn, String productType, int goodId) {
		foodBusinesModleImp.getList(context, token,pn,productType,goodId,new Subscriber<FoodGradleViewBean>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(FoodGradleViewBean foodGradleViewBean) {
				foodBusinesView.showList(foodGradleViewBean);
			}
		});
	}

	/**
	 * Hides the progress shown by loadData, then passes the throwable's message to
	 * showLoadFailMsg; that message is null for exceptions created without one.
	 */
	@Override
	public void onError(Throwable e) {
		foodBusinesView.hideProgress();
		foodBusinesView.showLoadFailMsg(e.getMessage());
	}


	/**
	 * The bean goes to addData without any code or success check, so a non-200 response is shown
	 * like a good one.
	 */
	@Override
	public void onNext(FoodBusinesBean t) {
		foodBusinesView.hideProgress();
		foodBusinesView.addData(t);
	}

	/**
	 * Parses the fixed JSON sample below with GsonTools, pushes the bean to addData and returns
	 * the same instance; it shows no progress and makes no request.
	 */
	public FoodBusinesBean getTestData(){
		String test = "{\n" +
				"    \"code\": 200,\n" +
				"    \"msg\": \"数据获取成功！\",\n" +
				"    \"data\": {\n" +
				"        \"productId\": 29,\n" +
				"        \"productType\": \"dish\",\n" +
				"        \"productImg\": \"http://203.0.113.1:3030/bdfile/file/getFile.do?filename=/20160509/fa8ac1c82ecc55694125e8cd6d11a691.jpg\",\n" +
				"        \"address\": \"北京\",\n" +
				"        \"phone\": \"12222222\",\n" +
				"        \"openDate\": \"02:30\",\n" +
				"        \"productStar\": \"1\",\n" +
				"        \"latitude\": \"22\",\n" +
				"        \"longtitude\": \"12\",\n" +
				"        \"productImgs\": [\n" +
				"            {\n" +
				"                \"picUrl\": \"http://img0.imgtn.bdimg.com/it/u=1335068152,3069742692&fm=21&gp=0.jpg\",\n" +
				"                \"picName\": \"mingzi\"\n" +
				"            }\n" +
				"        ],\n" +
				"        \"tags\": [\n" +
				"            {\n" +
				"                \"tagName\": \"美味\",\n" +
				"                \"tagId\": \"18\"\n" +
				"            }\n" +
				"        ],\n" +
				"        \"price\": 0,\n" +
				"        \"intro\": \"一句话无处可取\",\n" +
				"        \"optimals\": [\n" +
				"            {\n" +
				"                \"imgUrl\": \"http://img3.3lian.com/2013/v10/4/87.jpg\",\n" +
				"                \"oldPrice\": 20,\n" +
				"                \"bookInfo\": \"这是使用的规则\",\n" +
				"                \"goodId\": 36,\n" +
				"                \"goodPrice\": 18,\n" +
				"                \"goodName\": \"价格方案01\"\n" +
				"            },\n" +
				"            {\n" +
				"                \"imgUrl\": \"http://img3.3lian.com/2013/v10/4/87.jpg\",\n" +
				"                \"oldPrice\": 20,\n" +
				"                \"bookInfo\": \"这是使用的规则\",\n" +
				"                \"goodId\": 36,\n" +
				"                \"goodPrice\": 18,\n" +
				"                \"goodName\": \"价格方案02\"\n" +
				"            },\n" +
				"            {\n" +
				"                \"imgUrl\": \"http://img3.3lian.com/2013/v10/4/87.jpg\",\n" +
				"                \"oldPrice\": 20,\n" +
				"                \"bookInfo\": \"这是使用的规则\",\n" +
				"                \"goodId\": 36,\n" +
				"                \"goodPrice\": 18,\n" +
				"                \"goodName\": \"价格方案03\"\n" +
				"            }\n" +
				"        ],\n" +
				"        \"optimalTypes\": [\n" +
				"            {\n" +
				"                \"typeName\": \"1人份\",\n" +
				"                \"typeId\": \"1\"\n" +
				"            },\n" +
				"            {\n" +
				"                \"typeName\": \"2-3人份\",\n" +
				"                \"typeId\": \"2\"\n" +
				"            },\n" +
				"            {\n" +
				"                \"typeName\": \"4-5人份\",\n" +
				"                \"typeId\": \"3\"\n" +
				"            },\n" +
				"            {\n" +
				"                \"typeName\": \"6-8人份\",\n" +
				"                \"typeId\": \"4\"\n" +
				"            },\n" +
				"            {\n" +
				"                \"typeName\": \"8人以上\",\n" +
				"                \"typeId\": \"5\"\n" +
				"            }\n" +
				"        ],\n" +
				"        \"coupons\": [\n" +
				"            {\n" +
				"                \"oldPrice\": 100,\n" +
				"                \"bookInfo\": \"bbbbbb\",\n" +
				"                \"goodId\": 37,\n" +
				"                \"goodPrice\": 90,\n" +
				"                \"goodName\": \"a\"\n" +
				"            }\n" +
				"        ]\n" +
				"    }\n" +
				"}";
		FoodBusinesBean foodBusinesBean = GsonTools.getBean(test,FoodBusinesBean.class);
		foodBusinesView.addData(foodBusinesBean);
		return foodBusinesBean;
	}
}
