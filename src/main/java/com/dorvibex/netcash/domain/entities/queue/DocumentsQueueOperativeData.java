/*
 * Keeps eight groups of per-user queue data in memory: transaction selections, document items,
 * pending and completed stop payments, pending and completed payments, lockbox details and
 * printable PDF items. Each group is stored as Gson JSON through EncryptedPreferences under the
 * key "<group key>_<userPrefix>". Getters reload their group from storage on every call and return
 * the live field. Add, set and update methods change memory and then write the whole group back at
 * once. The clear methods build the prefix from the session manager instead of taking it as an
 * argument.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewSelectorType;
import com.dorvibex.netcash.feature.report.model.EstatementSelection;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentSecureEntity;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.payment.Schedule;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.queue.adapter.DocumentQueueItemInterfaceAdapter;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.storage.EncryptedPreferences;
import com.dorvibex.netcash.presentation.pdf.entities.BasePdfListItemDeserializer;
import com.dorvibex.netcash.presentation.pdf.entities.UiBasePdfListItem;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import app.core.log.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance serves every user. The userPrefix passed to each call picks the storage key, while
 * the in-memory fields hold only the group that was last loaded or written.
 */
public class DocumentsQueueOperativeData {
	private final Logger logger;
	private final EncryptedPreferences keyValuePersistence;
	/**
	 * Used only to build the prefix in the clear methods, as last logged reference, a space, then
	 * last logged user name.
	 */
	private final SessionManager loginOperativeData;

	/**
	 * Each key below gets "_" and the user prefix appended. With prefix "ref user", the document
	 * list is stored under "DocumentQueueList_ref user".
	 */
	private final String MAP_TRANSACTIONS_QUEUE_KEY = "MapTransactionsQueue";
	private final String PENDING_STOP_PAYMENT_QUEUE_KEY = "PendingStopPaymentsQueue";
	private final String COMPLETED_STOP_PAYMENT_QUEUE_KEY = "CompletedStopPaymentsQueue";
	private final String PENDING_PAYMENT_QUEUE_KEY = "PendingPaymentsQueue";
	private final String COMPLETED_PAYMENT_QUEUE_KEY = "CompletedPaymentsQueue";
	private final String DOCUMENT_QUEUE_LIST_KEY = "DocumentQueueList";
	private final String LOCKBOX_DETAIL_QUEUE_KEY = "LockboxDetailsQueue";
	private final String UI_PRINTABLE_DOCUMENTS_LIST = "UiPrintableDocumentsList";

	private Map<String, EstatementSelection> mapTransactionsQueue;
	private List<DocumentQueueItem> documentQueueItemsList;
	private Schedule pendingStopPayments;
	private Schedule completedStopPayments;
	private Map<ApproveReviewSelectorType, PaymentSecureEntity> pendingPaymentSecureMapEntity;
	private Map<ApproveReviewSelectorType, PaymentSecureEntity> completedPaymentSecureMapEntity;
	private Map<Integer, LockboxDetailSecureEntity> lockboxDetailSecureMapEntity;
	private List<UiBasePdfListItem> uiPrintableDocumentsList;
	/**
	 * Held only in memory and never written to storage. It is reset to "" by initialize and
	 * therefore by invalidate.
	 */
	private String transactionsTitle;

	@Inject
	public DocumentsQueueOperativeData(
		final Logger logger,
		final EncryptedPreferences keyValuePersistence,
		final SessionManager loginOperativeData
	) {
		this.logger = logger;
		this.keyValuePersistence = keyValuePersistence;

		// Must run before any getter. The ensure methods synchronize on these fields, and a null
		// field would throw. initialize does not read loginOperativeData, so assigning that field
		// afterwards is enough.
		initialize();

		this.loginOperativeData = loginOperativeData;
	}

	/**
	 * Empties the list in memory and writes "[]" to the document key of the last logged user.
	 * Stored data of other prefixes is left as it is.
	 */
	private void clearDocumentsQueue() {
		synchronized (this) {
			documentQueueItemsList = new ArrayList<>();
		}

		String userPrefix = loginOperativeData.getLastLoggedReference() + " " + loginOperativeData.getLastLoggedUserName();
		persistDocumentQueueList(userPrefix);
	}

	private void clearMapLockboxDetail() {
		synchronized (this) {
			lockboxDetailSecureMapEntity = new HashMap<>();
		}
		String userPrefix = loginOperativeData.getLastLoggedReference() + " " + loginOperativeData.getLastLoggedUserName();
		persistLockboxDetailQueue(userPrefix);
	}

	private void clearMapTransactions() {
		synchronized (this) {
			mapTransactionsQueue = new HashMap<>();
		}
		String userPrefix = loginOperativeData.getLastLoggedReference() + " " + loginOperativeData.getLastLoggedUserName();
		persistMapTransactionsQueue(userPrefix);
	}

	private void clearPendingPaymentsQueue() {
		synchronized (this) {
			pendingPaymentSecureMapEntity = new HashMap<>();
			completedPaymentSecureMapEntity = new HashMap<>();
		}

		String userPrefix = loginOperativeData.getLastLoggedReference() + " " + loginOperativeData.getLastLoggedUserName();

		persistPendingPaymentsQueue(userPrefix);
		persistCompletedPaymentsQueue(userPrefix);
	}

	private void clearStopPaymentsQueue() {
		synchronized (this) {
			// Cleared stop-payment schedules get status UNKNOWN, the current time and an empty
			// check list. This is the same state initialize sets.
			pendingStopPayments = new Schedule(OperativeSession.OperativeStatus.UNKNOWN, new Date(), new ArrayList<>());
			completedStopPayments = new Schedule(OperativeSession.OperativeStatus.UNKNOWN, new Date(), new ArrayList<>());
		}

		String userPrefix = loginOperativeData.getLastLoggedReference() + " " + loginOperativeData.getLastLoggedUserName();

		persistPendingStopPaymentsQueue(userPrefix);
		persistCompletedStopPaymentsQueue(userPrefix);
	}

	/**
	 * Clears the map in place, then replaces it with the stored map if one exists. A map returned
	 * earlier by the getter is therefore emptied by this call. On a read or parse error the error
	 * is logged and the map stays empty.
	 */
	private void ensureCompletedPaymentsQueueListDataLoaded(String userPrefix) {
		synchronized (completedPaymentSecureMapEntity) {
			completedPaymentSecureMapEntity.clear();

			String key = COMPLETED_PAYMENT_QUEUE_KEY + "_" + userPrefix;

			try {
				String completedPayments = keyValuePersistence.getStringOrDefault(key, "");
				if (!completedPayments.isEmpty()) {
					// Writing uses the same builder setting. Gson reads a map either as a JSON
					// object or as an array of key/value pairs, so both stored forms load.
					Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

					completedPaymentSecureMapEntity = gson
						.fromJson(completedPayments, new TypeToken<Map<ApproveReviewSelectorType, PaymentSecureEntity>>() {
						}.getType());
				}
			} catch (Throwable t) {
				logger.logError(t.getMessage(), t);
			}
		}
	}

	private void ensureCompletedStopPaymentsQueueListDataLoaded(String userPrefix) {
		synchronized (completedStopPayments) {
			// When nothing is stored for the prefix, callers get an empty schedule with status
			// TRACKING. The cleared and initial state uses UNKNOWN instead.
			completedStopPayments = new Schedule(OperativeSession.OperativeStatus.TRACKING, new Date(), new ArrayList<>());

			String key = COMPLETED_STOP_PAYMENT_QUEUE_KEY + "_" + userPrefix;

			try {
				String completedStopPayment = keyValuePersistence.getStringOrDefault(key, "");
				if (!completedStopPayment.isEmpty()) {
					Gson gson = new GsonBuilder().create();
					completedStopPayments = gson.fromJson(completedStopPayment, Schedule.class);

					completedStopPayments.getTypes().size();
				}
			} catch (Throwable t) {
				logger.logError(t.getMessage(), t);
			}
		}
	}

	/**
	 * Clears the current list object in place before loading. A caller that kept the list from an
	 * earlier getter call sees it emptied, so copy it first if it must survive a reload.
	 */
	private void ensureDocumentQueueListDataLoaded(String userPrefix) {
		synchronized (documentQueueItemsList) {
			documentQueueItemsList.clear();

			String key = DOCUMENT_QUEUE_LIST_KEY + "_" + userPrefix;

			try {
				String documentQueue = keyValuePersistence.getStringOrDefault(key, "");
				if (!documentQueue.isEmpty()) {
					// The same adapter is registered when writing, so DocumentQueueItem elements
					// go through it in both directions.
					Gson gson = new GsonBuilder()
						.registerTypeAdapter(DocumentQueueItem.class, new DocumentQueueItemInterfaceAdapter<>())
						.create();

					documentQueueItemsList = gson.fromJson(documentQueue, new TypeToken<List<DocumentQueueItem>>() {
					}.getType());

					int size = documentQueueItemsList.size();
					logger.logMessage("DocumentsQueue", "size:" + size);
				}
			} catch (Throwable t) {
				logger.logError(t.getMessage(), t);
			}
		}
	}

	/**
	 * Entries are keyed by lockbox id. A stored JSON object key such as "12" is read back as the
	 * Integer 12 through the map type token.
	 */
	private void ensureLockboxDetailMapLoaded(String userPrefix) {
		synchronized (lockboxDetailSecureMapEntity) {
			lockboxDetailSecureMapEntity.clear();

			String key = LOCKBOX_DETAIL_QUEUE_KEY + "_" + userPrefix;

			try {
				String lockboxDetailJson = keyValuePersistence.getStringOrDefault(key, "");
				if (!lockboxDetailJson.isEmpty()) {
					Gson gson = new GsonBuilder().create();

					lockboxDetailSecureMapEntity = gson
						.fromJson(lockboxDetailJson, new TypeToken<Map<Integer, LockboxDetailSecureEntity>>() {
						}.getType());

					int size = lockboxDetailSecureMapEntity.size();
					logger.logMessage("LockboxDetailQueue", "size:" + size);
				}
			} catch (Throwable t) {
				logger.logError(t.getMessage(), t);
			}
		}
	}

	/**
	 * Keyed by account id, as set by setTransactionsQueue. An empty stored string leaves the map
	 * cleared rather than loading anything.
	 */
	private void ensureMapTransactionQueueDataLoaded(String userPrefix) {
		synchronized (mapTransactionsQueue) {
			mapTransactionsQueue.clear();

			String key = MAP_TRANSACTIONS_QUEUE_KEY + "_" + userPrefix;

			try {
				String transactionMap = keyValuePersistence.getStringOrDefault(key, "");
				if (!transactionMap.isEmpty()) {
					Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
					mapTransactionsQueue = gson.fromJson(
						transactionMap,
						new TypeToken<Map<String, EstatementSelection>>() {}.getType()
					);

					int size = mapTransactionsQueue.size();
					logger.logMessage("MapTransaction", "size:" + size);
				}
			} catch (Throwable t) {
				logger.logError(t.getMessage(), t);
			}
		}
	}

	/**
	 * Same clear-then-load pattern as the completed map. A parse failure is logged and leaves an
	 * empty map, so callers cannot tell a failed load from an empty queue.
	 */
	private void ensurePendingPaymentsQueueListDataLoaded(String userPrefix) {
		synchronized (pendingPaymentSecureMapEntity) {
			pendingPaymentSecureMapEntity.clear();

			String key = PENDING_PAYMENT_QUEUE_KEY + "_" + userPrefix;

			try {
				String pendingPayments = keyValuePersistence.getStringOrDefault(key, "");
				if (!pendingPayments.isEmpty()) {
					Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

					pendingPaymentSecureMapEntity = gson
						.fromJson(pendingPayments, new TypeToken<Map<ApproveReviewSelectorType, PaymentSecureEntity>>() {
						}.getType());

					int size = pendingPaymentSecureMapEntity.size();
					logger.logMessage("MapPendingPaymentSecureMap", "size:" + size);
				}
			} catch (Throwable t) {
				logger.logError(t.getMessage(), t);
			}
		}
	}

	private void ensurePendingStopPaymentsQueueListDataLoaded(String userPrefix) {
		synchronized (pendingStopPayments) {
			// When nothing is stored, the result is an empty schedule with status PENDING, unlike
			// the UNKNOWN status set by clear and initialize.
			pendingStopPayments = new Schedule(OperativeSession.OperativeStatus.PENDING, new Date(), new ArrayList<>());

			String key = PENDING_STOP_PAYMENT_QUEUE_KEY + "_" + userPrefix;

			try {
				String pendingStopPayment = keyValuePersistence.getStringOrDefault(key, "");
				if (!pendingStopPayment.isEmpty()) {
					Gson gson = new GsonBuilder().create();
					pendingStopPayments = gson.fromJson(pendingStopPayment, Schedule.class);
				}
			} catch (Throwable t) {
				logger.logError(t.getMessage(), t);
			}
		}
	}

	/**
	 * Loads the printable PDF items, reading elements through BasePdfListItemDeserializer. The
	 * list is cleared in place before loading, like the other groups.
	 */
	private void ensureUiPrintableDocumentsListDataLoaded(final String userPrefix) {
		synchronized (uiPrintableDocumentsList) {
			uiPrintableDocumentsList.clear();

			String key = UI_PRINTABLE_DOCUMENTS_LIST + "_" + userPrefix;

			try {
				String printableDocumentsQueue = keyValuePersistence.getStringOrDefault(key, "");
				if (!printableDocumentsQueue.isEmpty()) {
					Gson gson = new GsonBuilder()
						.registerTypeAdapter(UiBasePdfListItem.class, new BasePdfListItemDeserializer())
						.create();

					uiPrintableDocumentsList = gson.fromJson(printableDocumentsQueue, new TypeToken<List<UiBasePdfListItem>>() {
					}.getType());

					int size = uiPrintableDocumentsList.size();
					logger.logMessage("uiPrintableDocumentsList", "size:" + size);
				}
			} catch (Throwable t) {
				logger.logError(t.getMessage(), t);
			}
		}
	}

	/**
	 * Resets only memory, never storage. Because every getter reloads from storage, the stored
	 * groups reappear on the next get.
	 */
	private void initialize() {
		transactionsTitle = "";

		mapTransactionsQueue = new HashMap<>();
		documentQueueItemsList = new ArrayList<>();
		pendingStopPayments = new Schedule(OperativeSession.OperativeStatus.UNKNOWN, new Date(), new ArrayList<>());
		completedStopPayments = new Schedule(OperativeSession.OperativeStatus.UNKNOWN, new Date(), new ArrayList<>());
		pendingPaymentSecureMapEntity = new HashMap<>();
		completedPaymentSecureMapEntity = new HashMap<>();
		lockboxDetailSecureMapEntity = new HashMap<>();
		uiPrintableDocumentsList = new ArrayList<>();
	}

	/**
	 * Serializes the whole map and overwrites the stored value. Serializing and writing both
	 * happen inside the same lock on the map object.
	 */
	private void persistCompletedPaymentsQueue(String userPrefix) {
		String key = COMPLETED_PAYMENT_QUEUE_KEY + "_" + userPrefix;

		Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

		String completedPaymentJsonList;
		synchronized (completedPaymentSecureMapEntity) {
			completedPaymentJsonList = gson.toJson(completedPaymentSecureMapEntity);
			keyValuePersistence.putEncryptedString(key, completedPaymentJsonList);
		}
	}

	private void persistCompletedStopPaymentsQueue(String userPrefix) {
		String key = COMPLETED_STOP_PAYMENT_QUEUE_KEY + "_" + userPrefix;
		Gson gson = new GsonBuilder().create();

		String queueJsonList;
		synchronized (completedStopPayments) {
			queueJsonList = gson.toJson(completedStopPayments);
			keyValuePersistence.putEncryptedString(key, queueJsonList);
		}
	}

	/**
	 * serializeNulls keeps null fields as explicit JSON nulls in the stored items rather than
	 * dropping them.
	 */
	private void persistDocumentQueueList(String userPrefix) {
		String key = DOCUMENT_QUEUE_LIST_KEY + "_" + userPrefix;

		GsonBuilder builder = new GsonBuilder()
			.serializeNulls()
			.registerTypeAdapter(DocumentQueueItem.class, new DocumentQueueItemInterfaceAdapter<>());
		Gson gson = builder.create();

		String queueJsonList;

		synchronized (documentQueueItemsList) {
			queueJsonList = gson.toJson(documentQueueItemsList);
			keyValuePersistence.putEncryptedString(key, queueJsonList);
		}
	}

	private void persistLockboxDetailQueue(String userPrefix) {
		String key = LOCKBOX_DETAIL_QUEUE_KEY + "_" + userPrefix;

		// Writes with nulls kept and complex map keys enabled, but reads with a plain builder.
		// Integer keys still come back as ordinary JSON object keys.
		Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();

		String queueJsonList;
		synchronized (lockboxDetailSecureMapEntity) {
			queueJsonList = gson.toJson(lockboxDetailSecureMapEntity);
			keyValuePersistence.putEncryptedString(key, queueJsonList);
		}
	}

	private void persistMapTransactionsQueue(String userPrefix) {
		String key = MAP_TRANSACTIONS_QUEUE_KEY + "_" + userPrefix;

		Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

		String queueJsonList;
		synchronized (mapTransactionsQueue) {
			queueJsonList = gson.toJson(mapTransactionsQueue);
			keyValuePersistence.putEncryptedString(key, queueJsonList);
		}
	}

	private void persistPendingPaymentsQueue(String userPrefix) {
		String key = PENDING_PAYMENT_QUEUE_KEY + "_" + userPrefix;

		Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

		String pendingPaymentJsonList;
		synchronized (pendingPaymentSecureMapEntity) {
			pendingPaymentJsonList = gson.toJson(pendingPaymentSecureMapEntity);
			keyValuePersistence.putEncryptedString(key, pendingPaymentJsonList);
		}
	}

	private void persistPendingStopPaymentsQueue(String userPrefix) {
		String key = PENDING_STOP_PAYMENT_QUEUE_KEY + "_" + userPrefix;

		Gson gson = new GsonBuilder().create();

		String queueJsonList;
		synchronized (pendingStopPayments) {
			queueJsonList = gson.toJson(pendingStopPayments);
			keyValuePersistence.putEncryptedString(key, queueJsonList);
		}
	}

	/**
	 * Overwrites the stored printable list for the given prefix with the current in-memory list.
	 */
	private void persistUiPrintableDocumentsList(String userPrefix) {
		String key = UI_PRINTABLE_DOCUMENTS_LIST + "_" + userPrefix;

		GsonBuilder builder = new GsonBuilder()
			.registerTypeAdapter(UiBasePdfListItem.class, new BasePdfListItemDeserializer());
		Gson gson = builder.create();

		String queueJsonList;

		synchronized (uiPrintableDocumentsList) {
			queueJsonList = gson.toJson(uiPrintableDocumentsList);
			keyValuePersistence.putEncryptedString(key, queueJsonList);
		}
	}

	/**
	 * Appends to whatever list is in memory, then writes that entire list over the stored one.
	 * Call getDocumentQueueItemsList with the same prefix first. Otherwise, for example right
	 * after construction, the stored items are replaced by a list holding only the new item.
	 */
	public void addDocumentQueueItem(String userPrefix, DocumentQueueItem documentQueueItem) {
		documentQueueItemsList.add(documentQueueItem);

		persistDocumentQueueList(userPrefix);
	}

	/**
	 * Same read-first rule as addDocumentQueueItem. An existing entry for the same lockboxId is
	 * replaced, not merged.
	 */
	public void addLockboxDetailItem(String userPrefix, Date fromDate, int lockboxId, List<Deposit> items) {
		lockboxDetailSecureMapEntity.put(lockboxId, new LockboxDetailSecureEntity(fromDate, items));
		persistLockboxDetailQueue(userPrefix);
	}

	/**
	 * Clears and writes five groups for the last logged user. The printable documents list is left
	 * alone and has its own clear method.
	 */
	public void clear() {
		clearMapTransactions();
		clearDocumentsQueue();
		clearStopPaymentsQueue();
		clearPendingPaymentsQueue();
		clearMapLockboxDetail();
	}

	/**
	 * Unlike the other clear methods, this one is public. It uses the same session-derived prefix.
	 */
	public void clearUiPrintableDocumentsList() {
		synchronized (this) {
			uiPrintableDocumentsList = new ArrayList<>();
		}

		String userPrefix = loginOperativeData.getLastLoggedReference() + " " + loginOperativeData.getLastLoggedUserName();
		persistUiPrintableDocumentsList(userPrefix);
	}

	/**
	 * Returns the live map, not a copy. Changes a caller makes are lost on the next reload unless
	 * written back through updateCompletedPaymentSecureEntity.
	 */
	public Map<ApproveReviewSelectorType, PaymentSecureEntity> getCompletedPaymentSecureEntity(String userPrefix) {
		ensureCompletedPaymentsQueueListDataLoaded(userPrefix);

		return completedPaymentSecureMapEntity;
	}

	public Schedule getCompletedStopPayments(String userPrefix) {
		ensureCompletedStopPaymentsQueueListDataLoaded(userPrefix);

		return completedStopPayments;
	}

	/**
	 * Each call reads and parses storage again. Call it once and keep the result rather than
	 * calling it in a loop.
	 */
	public List<DocumentQueueItem> getDocumentQueueItemsList(String userPrefix) {
		ensureDocumentQueueListDataLoaded(userPrefix);

		return documentQueueItemsList;
	}

	public Map<Integer, LockboxDetailSecureEntity> getLockboxDetailItemsList(String userPrefix) {
		ensureLockboxDetailMapLoaded(userPrefix);

		return lockboxDetailSecureMapEntity;
	}

	public Map<ApproveReviewSelectorType, PaymentSecureEntity> getPendingPaymentSecureEntity(String userPrefix) {

		ensurePendingPaymentsQueueListDataLoaded(userPrefix);

		return pendingPaymentSecureMapEntity;
	}

	public Schedule getPendingStopPayments(String userPrefix) {
		ensurePendingStopPaymentsQueueListDataLoaded(userPrefix);
		return pendingStopPayments;
	}

	public Map<String, EstatementSelection> getTransactionsQueue(String userPrefix) {
		ensureMapTransactionQueueDataLoaded(userPrefix);
		return mapTransactionsQueue;
	}

	public String getTransactionsTitle() {
		return transactionsTitle;
	}

	public List<UiBasePdfListItem> getUiPrintableDocumentsList(final String userPrefix) {
		ensureUiPrintableDocumentsListDataLoaded(userPrefix);

		return uiPrintableDocumentsList;
	}

	/**
	 * Drops everything cached and the transactions title without touching storage.
	 */
	public void invalidate() {
		initialize();
	}

	/**
	 * Reloads six groups from storage, then returns true only when every group tested is empty.
	 * For stop payments only the types list of each schedule is checked, so a stored schedule with
	 * no types counts as empty.
	 */
	public boolean isEmpty(String userPrefix) {
		ensureMapTransactionQueueDataLoaded(userPrefix);
		ensureDocumentQueueListDataLoaded(userPrefix);
		ensurePendingStopPaymentsQueueListDataLoaded(userPrefix);
		ensureCompletedStopPaymentsQueueListDataLoaded(userPrefix);
		ensurePendingPaymentsQueueListDataLoaded(userPrefix);
		ensureCompletedPaymentsQueueListDataLoaded(userPrefix);

		return mapTransactionsQueue.isEmpty()
			&& documentQueueItemsList.isEmpty()
			&& pendingStopPayments.getTypes().isEmpty()
			&& completedStopPayments.getTypes().isEmpty()
			&& pendingPaymentSecureMapEntity.isEmpty()
			&& completedPaymentSecureMapEntity.isEmpty()
			&& lockboxDetailSecureMapEntity.isEmpty();
	}

	/**
	 * Reloads only the printable list. That list is not part of isEmpty.
	 */
	public boolean isUiPrintableDocumentsPdfListEmpty(String userPrefix) {
		ensureUiPrintableDocumentsListDataLoaded(userPrefix);
		return uiPrintableDocumentsList.isEmpty();
	}

	/**
	 * Several modes share one selector key. SMB_PAYMENTS and CORPORATE_PAYMENTS both give
	 * PAYMENTS, while SMB_TRANSFERS, CORPORATE_TRANSFERS and CORPORATE all give TRANSFERS. Any
	 * other mode gives UNKNOWN. A null mode throws NullPointerException from the switch.
	 */
	ApproveReviewSelectorType mapFromApproveReviewFragmentTypeToApproveReviewSelectorType(final ApproveReviewOperativeData.ApproveReviewMode mode) {
		ApproveReviewSelectorType selectorType;

		switch (mode) {
			case SMB_PAYMENTS:
				selectorType = ApproveReviewSelectorType.PAYMENTS;
				break;

			case SMB_TRANSFERS:
				selectorType = ApproveReviewSelectorType.TRANSFERS;
				break;

			case SMB_EMPLOYEES:
				selectorType = ApproveReviewSelectorType.EMPLOYEES;
				break;

			case CORPORATE_PAYMENTS:
				selectorType = ApproveReviewSelectorType.PAYMENTS;
				break;

			case CORPORATE_TRANSFERS:
				selectorType = ApproveReviewSelectorType.TRANSFERS;
				break;

			case CORPORATE:
				selectorType = ApproveReviewSelectorType.TRANSFERS;
				break;

			default:
				selectorType = ApproveReviewSelectorType.UNKNOWN;
		}

		return selectorType;
	}

	/**
	 * Stores one TRACKING entry per selector key. Saving CORPORATE_PAYMENTS and then SMB_PAYMENTS
	 * leaves a single PAYMENTS entry holding the second list. Same read-first rule as the add
	 * methods.
	 */
	public void setCompletedPaymentSecureEntity(String userPrefix, Date fromDate, ApproveReviewOperativeData.ApproveReviewMode selectedMode, List<PendingPayment> pendingPayments) {
		ApproveReviewSelectorType selectorType = mapFromApproveReviewFragmentTypeToApproveReviewSelectorType(selectedMode);
		completedPaymentSecureMapEntity.put(selectorType, new PaymentSecureEntity(ApproveReviewOperativeData.PaymentType.TRACKING, selectorType, fromDate, pendingPayments));

		persistCompletedPaymentsQueue(userPrefix);
	}

	/**
	 * Replaces the whole completed schedule with status TRACKING, using the given date and check
	 * list, then persists it.
	 */
	public void setCompletedStopPayments(String userPrefix, Date check, List<CheckPayment> error) {
		completedStopPayments = new Schedule(OperativeSession.OperativeStatus.TRACKING, check, error);

		persistCompletedStopPaymentsQueue(userPrefix);
	}

	/**
	 * Like setCompletedPaymentSecureEntity, but the entry is typed PENDING and goes into the
	 * pending map.
	 */
	public void setPendingPaymentSecureEntity(String userPrefix, Date fromDate, ApproveReviewOperativeData.ApproveReviewMode selectedMode, List<PendingPayment> pendingPayments) {
		ApproveReviewSelectorType selectorType = mapFromApproveReviewFragmentTypeToApproveReviewSelectorType(selectedMode);
		pendingPaymentSecureMapEntity.put(selectorType, new PaymentSecureEntity(ApproveReviewOperativeData.PaymentType.PENDING, selectorType, fromDate, pendingPayments));
		persistPendingPaymentsQueue(userPrefix);
	}

	/**
	 * Replaces the pending schedule outright, so there is no need to load it first.
	 */
	public void setPendingStopPayments(String userPrefix, Date fromDate, List<CheckPayment> pendingPayments) {
		pendingStopPayments = new Schedule(OperativeSession.OperativeStatus.PENDING, fromDate, pendingPayments);

		persistPendingStopPaymentsQueue(userPrefix);
	}

	/**
	 * Keyed by summary.getId(), so saving the same account again replaces its earlier selection.
	 * Same read-first rule as the add methods.
	 */
	public void setTransactionsQueue(String userPrefix, Date fromDate, AccountDetailed summary, List<Transaction> transactions) {
		mapTransactionsQueue.put(summary.getId(), new EstatementSelection(fromDate, summary, transactions));
		persistMapTransactionsQueue(userPrefix);
	}

	public void setTransactionsTitle(String transactionTitle) {
		transactionsTitle = transactionTitle;
	}

	/**
	 * Copies the caller's list into a new ArrayList, so later changes the caller makes to its own
	 * list object are not persisted.
	 */
	public void setUiPrintableDocumentsList(final String userPrefix, final List<UiBasePdfListItem> uiPdfListItems) {
		uiPrintableDocumentsList = new ArrayList<>(uiPdfListItems);

		persistUiPrintableDocumentsList(userPrefix);
	}

	/**
	 * Replaces the map with a shallow copy, so the caller keeps its own map object. The copy is
	 * then written in full.
	 */
	public void updateCompletedPaymentSecureEntity(String userPrefix, Map<ApproveReviewSelectorType, PaymentSecureEntity> paymentSecureEntity) {
		completedPaymentSecureMapEntity = new HashMap<>(paymentSecureEntity);
		persistCompletedPaymentsQueue(userPrefix);
	}

	/**
	 * Stores the given schedule object itself, without copying it, and persists it. The date
	 * argument is not used.
	 */
	public void updateCompletedStopPayments(String userPrefix, Date fromDate, Schedule completedStopPayments) {
		this.completedStopPayments = completedStopPayments;

		persistCompletedStopPaymentsQueue(userPrefix);
	}

	/**
	 * Replaces the list with a shallow copy and writes it over the stored list for the given
	 * prefix.
	 */
	public void updateDocumentQueueItem(String userPrefix, List<DocumentQueueItem> items) {
		documentQueueItemsList = new ArrayList<>(items);

		persistDocumentQueueList(userPrefix);
	}

	public void updateLockboxDetailMap(String userPrefix, Map<Integer, LockboxDetailSecureEntity> items) {
		lockboxDetailSecureMapEntity = new HashMap<>(items);
		persistLockboxDetailQueue(userPrefix);
	}

	public void updatePendingPaymentSecureEntity(String userPrefix, Map<ApproveReviewSelectorType, PaymentSecureEntity> paymentSecureEntity) {
		pendingPaymentSecureMapEntity = new HashMap<>(paymentSecureEntity);
		persistPendingPaymentsQueue(userPrefix);
	}

	/**
	 * Stores the caller's schedule object itself, so later changes made through that reference
	 * show up in memory.
	 */
	public void updatePendingStopPayments(String userPrefix, Schedule pendingPayments) {
		pendingStopPayments = pendingPayments;

		persistPendingStopPaymentsQueue(userPrefix);
	}

	/**
	 * Replaces the transactions map with a shallow copy and writes it in full.
	 */
	public void updateTransactionsQueue(String userPrefix, Map<String, EstatementSelection> mapQueueTransactions) {
		mapTransactionsQueue = new HashMap<>(mapQueueTransactions);
		persistMapTransactionsQueue(userPrefix);
	}
}
