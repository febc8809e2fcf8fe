/*
 * Declares the two-way contract of the messaging screen as a presenter and view pair. The outer
 * interface is what the view calls into: typing and battery-optimization events, loading older,
 * newer and cached chats, incoming chats, actionable clicks, and sending text, notes, forms,
 * locations, tasks and carousel messages. It also covers payments, feedback and per-business tab
 * state. The nested View is what a presenter drives in return: the typing indicator, notices of
 * changes to the chat list, and launches of pickers, web views, search, payment and settings
 * screens.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.cabs.LocationsState;
import ai.welraro.android.sdk.common.BasePresenter;
import ai.welraro.android.sdk.common.BaseView;
import ai.welraro.android.sdk.data.api.QueryResults;
import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.BasePayload;
import ai.welraro.android.sdk.data.api.hsl.CarouselPayload;
import ai.welraro.android.sdk.data.api.hsl.MovieDetailsPayload;
import ai.welraro.android.sdk.data.api.hsl.PackageBasedPayload;
import ai.welraro.android.sdk.data.api.hsl.ShoppingDefaultPayload;
import ai.welraro.android.sdk.data.api.model.BaseChat;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.Form;
import ai.welraro.android.sdk.data.api.model.Task;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;

import android.support.annotation.Keep;
import android.support.v4.util.ArrayMap;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

@Keep
public interface MessagingPresenter extends BasePresenter
{
	void onTypingStatusChanged();

	void onBatteryOptimizationAllowed(boolean allow);

	List<BaseChat> getChats(boolean fetchOlderChats, boolean loadFromCache);

	void fetchNewerChats();

	void onNewChatReceived(Chat chat);

	/**
	 * The varargs let a caller pass any extra context objects along with the Actionable, so
	 * implementations must also handle an empty array.
	 */
	void handleActionableClicked(Actionable actionable, Object... objects);

	void addSingleChatToUI(Chat chat);

	/**
	 * Selection mappings are kept per chat id. getSelectionMapping returns them as an ArrayMap
	 * from Integer to Integer, and updateSelectionMapping takes a selected index and a visible
	 * index for the same chat.
	 */
	void setSelectionMapping(int chatId, int startIndex, int endIndex);

	ArrayMap<Integer, Integer> getSelectionMapping(int chatId);

	void updateSelectionMapping(int chatId, int selectedIndex, int visibleIndex);

	void moveTaskBoxToBottomOnResume(String taskboxId);

	void giveFeedback(Chat chat);

	void giveFeedbackFromSettings();

	void sendAndStoreNoteMessage(Business business, String message);

	/**
	 * proceedToPayment works from a Chat, while processPaymentThroughNotification works without
	 * one. Both pass a source string along with the PaymentSmartAction.
	 */
	void proceedToPayment(Chat chat, PaymentSmartAction paymentSmartAction, String source);

	void processPaymentThroughNotification(PaymentSmartAction paymentSmartAction, String source);

	void setPerpetualButtonState(String type);

	void onPerpetualButtonClicked(String payload);

	void sendNoteMessage(String message);

	/**
	 * sendSimpleTextMessageWithType takes an explicit int type beside the payload, which
	 * sendSimpleTextMessage leaves out.
	 */
	void sendSimpleTextMessage(String payload);

	void sendSimpleTextMessageWithType(String payload, int type);

	void sendAthenaSmartActionMessage(String payload);

	void sendFormMessageWithoutStoring(String payload);

	void onAutoOpenMessageReceived(Chat chat, Form form);

	void sendLocation(com.google.android.gms.location.places.d_2 place);

    void sendMultipleLocations(LocationsState multipleLocationData);

    /**
     * Tab state is keyed by business id. getLastSelectedTab returns a boxed Integer, so callers
     * should allow for null before unboxing it.
     */
    void setLastSelectedTab(int businessId, int index);

	Integer getLastSelectedTab(int businessId);

    void onTaskBoxViewBounded(TaskBoxView taskBoxView);

	void loadShowtimeDetails(boolean refreshBox);

	void launchMovieDetails();

	void sendTaskMessage(Task task);

	void onQuickReplySelected(int recessiveButtonId);

	void sendLocationAutoMessage(Business business, String payload, String url);

	void sendLocationPostReverseGeoCode(String url, double lat, double lng, StringBuilder sx);

	void sendCarouselMessage(String businessId, String viaName, String message);

	void clearSendLocationRequest();

	void rateApp();

	@Keep
	interface View extends BaseView
	{
		void animateTaskBox(Task taskBoxView, Chat chat);

		void changeComposeCursorVisibility(boolean isFocused);

		void checkAndRequestIgnoreBatteryOptimization();

		void loadCarouselDetail(CarouselPayload carouselPayload);

		void loadDefaultCarouselDetail(ShoppingDefaultPayload defaultPayload, int itemsCount);

		void launchRecharge();

		void launchOffersScreen();

		void proceedToPayment(String str, PaymentSmartAction paymentSmartAction, String paymentSource);

		void removeChat(String chatId);

		void notifyDataSetChanged(String businessName);

		void getMultipleLocations(LocationsState isSearchActivity);

		void authenticateApp(PackageBasedPayload packageBasedPayload);

		void selectAddressForTaskbox(Task task);

		void selectAddressForForm(String data, int deliveryAddressType);

		void redirectToPayment(PaymentSmartAction paymentSmartAction, String paymentSource);

		void shareReceipt(String operationId, Object... objects);

        void reverseGeoCodeLatLng(LatLng latLng);

        void launchContactPicker(String contactPickerQuery, int addContactRequestCode);

		void fillRequestedForm(String activityAction, String contactPickerQuery, int addContactRequestCode);

		void openPickerAndSendLocation();

		String getTitledResponse(String body, String title, String buttonText);

        void callNumber(String phoneNumber);

        void launchChannel(String channel, BasePayload basePayload);

		void hideQuickReplyAndAddChat(Chat chat);


		void loadWebView(String url);

		void loadInformationWebViewForResult(String url);

		void openSharePicker(String shareSubject, String shareMessage, boolean b);

		void launchShoppingDetails(String contentId, String places_category);

        String getAgentname();

        void launchBillPayment(int productCategory);

        /**
         * showTypingIndicator takes a flag for added spacing and has a separate
         * hideTypingIndicator. The presenter's onTypingStatusChanged takes no argument, so it must
         * read the current typing state itself.
         */
        void showTypingIndicator(boolean addSpace);

		void hideTypingIndicator();

		void loadShowtimeDetails(boolean forceReload, MovieDetailsPayload movieDetails);

		void loadVideoPlayer(boolean videoComplete, boolean muted, String videoURL);

		void launchMovieDetailsActivity();

		/**
		 * Both overloads share nine parameters, and the second adds a category string, so callers
		 * without a category use the first.
		 */
		void launchSearchForResult(String url, String hint, int requestCode, ArrayList<QueryResults> queryResults, int currentIndex, String message, String preMessage, String preMessageTitle, boolean refresh);

		void launchSearchForResult(String url, String hint, int requestCode, ArrayList<QueryResults> queryResults, int currentIndex, String message, String preMessage, String preMessageTitle, boolean refresh, String category);

		void launchSettings();

		void loadInAppWebView(String paymentSource);

        void launchAddToWallet(String cardId);

        void launchAutoStartSettings();

		void checkAndCreateAppShortcut(com.google.gson.JsonObject singleChatOptionYoutube);

		void enablePerpetualButton(boolean isEnabled);

		void onSingleNewChatAdded(Chat chatObject, boolean removeExisitingFromDb);

		void onDelete(Chat chatObject);

		void onNonHslSmartActionClicked(Chat notificationMetaAction, String action, List<String> experimentsList);

		void onMessageReceived(Chat chat);

		/**
		 * List changes are reported as start and end indexes, plus, for task boxes, the count of
		 * new boxes added.
		 */
		void notifyListOfChatsAdded(int startAdditionIndex, int endAdditionIndex);

		void onQuickReplySelected(int buttonBackgroundId, android.view.View clickedView);

		void showQuickReplyTutorial();

		void showGalleryPicker();

		void notifyTaskBoxAddedInChatList(int startIndex, int newTaskBoxesCount);

		void notifyTaskBoxMovedToBottom(int startIndex, int endIndex, int newTaskBoxesCount);

		void showPaymentInProgress();

		void hidePaymentInProgress();

		void onTextEntryFocusChanged(boolean isFocused);
	}
}
