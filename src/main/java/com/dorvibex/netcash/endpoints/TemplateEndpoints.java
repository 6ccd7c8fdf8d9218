/*
 * Builds nineteen static LocalizedMessage entries that translate logical request paths into
 * backend service paths, one translation per ServerKeys constant. Each entry takes the same three
 * steps in the same order: construct a MessageBuilder with the logical path, register a backend
 * path for each of the six server keys, then store the result of build() in the matching field.
 * Within an entry every server key receives the identical path, so the chosen server never changes
 * the resolved path. Several logical keys share one backend path, so the resolved path alone does
 * not tell those requests apart.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LocalizedMessage;
import app.i18n.model.LocalizedMessage.MessageBuilder;
import com.dorvibex.netcash.config.ServerKeys;

public class TemplateEndpoints {
	/**
	 * The nineteen fields are public and static but not final. The static block below assigns each
	 * exactly once, in the same order as declared here, and nothing in this class writes them
	 * again.
	 */
	public static LocalizedMessage templateList, templateLoanList, templateWireList, templateAchList, templateOneToManyDetail, templateTransferDetail, templateLoanPaymentDetail,
			templateLoanDrawDetail, templateDomesticWireDetail, templateInternationalWireDetail, internationalWireRates, doTrade, destinationCurrencies,
			exchangeRate, templateAchDetail, templateAchBeneficiaries, templateAchBeneficiaryLookup, passthroughFileDetail, passthroughDeliverySets;


	static {

		// The transfer template list resolves to template/transfer/getListView. That route differs
		// from the loan, wire and ACH lists that follow, which all share
		// listView/corp/getListView.
		MessageBuilder templateListBuilder = new MessageBuilder("/getTemplateList");
		// The primary key comes first, followed by backupOne, backupTwo, mobile, demo and brs, the
		// same order every block in this file uses.
		templateListBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/template/transfer/getListView");
		templateListBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/template/transfer/getListView");
		templateListBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/template/transfer/getListView");
		templateListBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/template/transfer/getListView");
		templateListBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/template/transfer/getListView");
		templateListBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/template/transfer/getListView");
		// The field keeps only the built message; the builder is a local of the static block and
		// cannot be reached once the block ends.
		templateList= templateListBuilder.build();

		// The loan, wire and ACH list entries resolve to one identical path under every server
		// key. For example, /getTemplateLoanList and /getTemplateWireList looked up with the
		// primary key both yield the corp getListView string, and only the logical key differs.
		MessageBuilder templateLoanListBuilder = new MessageBuilder("/getTemplateLoanList");
		templateLoanListBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateLoanListBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateLoanListBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateLoanListBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateLoanListBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateLoanListBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateLoanList = templateLoanListBuilder.build();

		// This entry keeps the shared corp list-view path. Changing it here without changing the
		// loan and ACH entries would make the three list requests resolve to different routes.
		MessageBuilder templateWireListBuilder = new MessageBuilder("/getTemplateWireList");
		templateWireListBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateWireListBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateWireListBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateWireListBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateWireListBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateWireListBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateWireList = templateWireListBuilder.build();

		// This is the last of the three entries on the corp list-view path. A server key added to
		// ServerKeys would need its own withTranslation call in this and every other block, or no
		// path would be registered for it.
		MessageBuilder templateAchListBuilder = new MessageBuilder("/getTemplateAchList");
		templateAchListBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateAchListBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateAchListBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateAchListBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateAchListBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateAchListBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/template/listView/corp/getListView");
		templateAchList = templateAchListBuilder.build();

		// The one-to-many template detail is served from the tableMaintenance getLookupResults
		// route, the same path the ACH beneficiary lookup entry uses further down.
		MessageBuilder templateOneToManyDetailBuilder = new MessageBuilder("/getTemplateOneToManyDetail");
		templateOneToManyDetailBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateOneToManyDetailBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateOneToManyDetailBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateOneToManyDetailBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateOneToManyDetailBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateOneToManyDetailBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateOneToManyDetail = templateOneToManyDetailBuilder.build();

		// The transfer template detail resolves to createPaymentFromTemplate under
		// payment/listView/corp, and the loan payment and loan draw entries below use this exact
		// path too.
		MessageBuilder templateTransferDetailBuilder = new MessageBuilder("/getTemplateTransferDetail");
		templateTransferDetailBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateTransferDetailBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateTransferDetailBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateTransferDetailBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateTransferDetailBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateTransferDetailBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateTransferDetail = templateTransferDetailBuilder.build();

		// This entry uses the same createPaymentFromTemplate path as the transfer detail, so the
		// loan payment detail differs from it only by logical key.
		MessageBuilder templateLoanPaymentDetailBuilder = new MessageBuilder("/getTemplateLoanPaymentDetail");
		templateLoanPaymentDetailBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanPaymentDetailBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanPaymentDetailBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanPaymentDetailBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanPaymentDetailBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanPaymentDetailBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanPaymentDetail = templateLoanPaymentDetailBuilder.build();

		// This is the third entry on createPaymentFromTemplate. Editing one of these three paths
		// leaves the other two pointing at the old route.
		MessageBuilder templateLoanDrawDetailBuilder = new MessageBuilder("/getTemplateLoanDrawDetail");
		templateLoanDrawDetailBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanDrawDetailBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanDrawDetailBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanDrawDetailBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanDrawDetailBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanDrawDetailBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/createPaymentFromTemplate");
		templateLoanDrawDetail = templateLoanDrawDetailBuilder.build();

		// The domestic wire detail reads from payment/fedwire/read. The extra space before the
		// argument on the brs line does not change the string passed.
		MessageBuilder templateDomesticWireDetailBuilder = new MessageBuilder("/getTemplateDomesticWireDetail");
		templateDomesticWireDetailBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/fedwire/read");
		templateDomesticWireDetailBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/fedwire/read");
		templateDomesticWireDetailBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/fedwire/read");
		templateDomesticWireDetailBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/fedwire/read");
		templateDomesticWireDetailBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/fedwire/read");
		templateDomesticWireDetailBuilder.withTranslation(ServerKeys.brs,  "/SUSDBBT1/banking-services/api/payment/fedwire/read");
		templateDomesticWireDetail = templateDomesticWireDetailBuilder.build();

		// The international route differs from the domestic one only in its payment segment,
		// Wire-International instead of fedwire, and ends in the same read. The extra spaces on
		// the later keys do not change the value.
		MessageBuilder templateInternationalWireDetailBuilder = new MessageBuilder("/getTemplateInternationalWireDetail");
		templateInternationalWireDetailBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/Wire-International/read");
		templateInternationalWireDetailBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/Wire-International/read");
		templateInternationalWireDetailBuilder.withTranslation(ServerKeys.backupTwo,  "/SUSDBBT1/banking-services/api/payment/Wire-International/read");
		templateInternationalWireDetailBuilder.withTranslation(ServerKeys.mobile,  "/SUSDBBT1/banking-services/api/payment/Wire-International/read");
		templateInternationalWireDetailBuilder.withTranslation(ServerKeys.demo,  "/SUSDBBT1/banking-services/api/payment/Wire-International/read");
		templateInternationalWireDetailBuilder.withTranslation(ServerKeys.brs,  "/SUSDBBT1/banking-services/api/payment/Wire-International/read");
		templateInternationalWireDetail = templateInternationalWireDetailBuilder.build();

		// The wire rate lookup, the trade and the indicative exchange rate below all sit under
		// api/rate and differ only in their final segment: getrate, trade and getIndicativeRate.
		MessageBuilder internationalWireRatesBuilder = new MessageBuilder("/getInternationalWireRates");
		internationalWireRatesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/rate/getrate");
		internationalWireRatesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/rate/getrate");
		internationalWireRatesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/rate/getrate");
		// The space before the closing parenthesis here, and on the mobile lines of the next three
		// blocks, is outside the string literal, so the path matches the other keys.
		internationalWireRatesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/rate/getrate" );
		internationalWireRatesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/rate/getrate");
		internationalWireRatesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/rate/getrate");
		internationalWireRates = internationalWireRatesBuilder.build();

		// doTrade is the only logical key in this file without a "get" prefix, and its backend
		// path ends in trade under the same rate route.
		MessageBuilder doTradeBuilder = new MessageBuilder("/doTrade");
		doTradeBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/rate/trade");
		doTradeBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/rate/trade");
		doTradeBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/rate/trade");
		doTradeBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/rate/trade" );
		doTradeBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/rate/trade");
		doTradeBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/rate/trade");
		doTrade = doTradeBuilder.build();

		// Destination currencies come from tableMaintenance/getQueryResults. Its final segment
		// matches passthroughFileDetail's inquiry/getQueryResults, but its parent segment does
		// not, so the two are separate routes.
		MessageBuilder destinationCurrenciesBuilder = new MessageBuilder("/getDestinationCurrencies");
		destinationCurrenciesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults");
		destinationCurrenciesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults");
		destinationCurrenciesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults");
		destinationCurrenciesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults" );
		destinationCurrenciesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults");
		destinationCurrenciesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults");
		destinationCurrencies = destinationCurrenciesBuilder.build();

		// This entry maps to rate/getIndicativeRate, which is separate from the getrate path used
		// by internationalWireRates.
		MessageBuilder exchangeRateBuilder = new MessageBuilder("/getExchangeRate");
		exchangeRateBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/rate/getIndicativeRate");
		exchangeRateBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/rate/getIndicativeRate");
		exchangeRateBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/rate/getIndicativeRate");
		exchangeRateBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/rate/getIndicativeRate" );
		exchangeRateBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/rate/getIndicativeRate");
		exchangeRateBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/rate/getIndicativeRate");
		exchangeRate = exchangeRateBuilder.build();

		// The ACH template detail and the ACH beneficiaries both resolve to api/batch with no
		// further segment, so the path does not separate the two requests.
		MessageBuilder templateAchDetailBuilder = new MessageBuilder("/getTemplateAchDetail");
		templateAchDetailBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/batch");
		templateAchDetailBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/batch");
		templateAchDetailBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/batch");
		templateAchDetailBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/batch");
		templateAchDetailBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/batch");
		templateAchDetailBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/batch");
		templateAchDetail = templateAchDetailBuilder.build();

		// This entry uses the same bare api/batch path as the ACH detail entry above it.
		MessageBuilder templateAchBeneficiariesBuilder = new MessageBuilder("/getTemplateAchBeneficiaries");
		templateAchBeneficiariesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/batch");
		templateAchBeneficiariesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/batch");
		templateAchBeneficiariesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/batch");
		templateAchBeneficiariesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/batch");
		templateAchBeneficiariesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/batch");
		templateAchBeneficiariesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/batch");
		templateAchBeneficiaries = templateAchBeneficiariesBuilder.build();

		// This entry shares tableMaintenance/getLookupResults with the one-to-many detail entry,
		// so two different logical keys resolve to one path under every server key.
		MessageBuilder templateAchBeneficiaryLookupBuilder = new MessageBuilder("/getTemplateAchBeneficiaryLookup");
		templateAchBeneficiaryLookupBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateAchBeneficiaryLookupBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateAchBeneficiaryLookupBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateAchBeneficiaryLookupBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateAchBeneficiaryLookupBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateAchBeneficiaryLookupBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
		templateAchBeneficiaryLookup = templateAchBeneficiaryLookupBuilder.build();

		// The passthrough file detail resolves to inquiry/getQueryResults, the inquiry counterpart
		// of the tableMaintenance query path used for destination currencies.
		MessageBuilder passthroughFileDetailBuilder = new MessageBuilder("/getPassthroughFileDetail");
		passthroughFileDetailBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
		passthroughFileDetailBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
		passthroughFileDetailBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
		passthroughFileDetailBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
		passthroughFileDetailBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
		passthroughFileDetailBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
		passthroughFileDetail = passthroughFileDetailBuilder.build();

		// This is the last entry: passthrough delivery sets read from inquiry/getRowsData. Once
		// its build() result is stored, every field declared above has been assigned.
		MessageBuilder passthroughDeliverySetsBuilder = new MessageBuilder("/getPassthroughDeliverySets");
		passthroughDeliverySetsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
		passthroughDeliverySetsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
		passthroughDeliverySetsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
		passthroughDeliverySetsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
		passthroughDeliverySetsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
		passthroughDeliverySetsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
		passthroughDeliverySets = passthroughDeliverySetsBuilder.build();
	}
}
