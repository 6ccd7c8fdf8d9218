/*
 * Talks to the user service with HTTP POST requests carrying form bodies, one request per call,
 * and turns the JSON replies into Device lists, User lists or a single string. Every call follows
 * the same steps: get the request URL from the localizer, fill a FormBuilder, build a POST through
 * RequestBuilder, run it on the HttpClient, turn the response into a JSONObject with
 * JsonProcessor, then hand that object to a parser. The device and account calls read the company
 * reference, and the device calls also read the user name, from SessionManager at call time, so
 * they reflect the last login. The device and account calls turn IO, timeout, network and JSON
 * errors into UnsupportedTypeException, while fetchSignerName reports every failure as null.
 */
package com.dorvibex.netcash.data.repository.statement.source.remote;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.UserServiceEndpoints;
import com.dorvibex.netcash.mapping.EmailParser;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.device.mapping.DeviceListParser;
import com.dorvibex.netcash.device.mapping.DeviceRemoteSource;
import com.dorvibex.netcash.device.mapping.SessionContext;
import com.dorvibex.netcash.device.mapping.UserGateway;
import com.dorvibex.netcash.device.mapping.UserListParser;
import com.dorvibex.netcash.device.mapping.UserProfileBundle;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.DeviceState;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import app.core.log.Logger;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import asset.response.ResponseAssetLoader;
import app.http.request.RequestBuilder;
import app.net.response.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class StatementRemoteSourceImpl implements StatementRemoteSource {
		private final HttpClient client;
		private final SessionManager session;
		private final Localizer localizer;
		private final JsonProcessor jsonProcessor;
		private final UserListParser userListParser;
		private final ErrorHandler errorHandler;
		private final EmailParser emailParser;
		private final DeviceListParser deviceListParser;
		private final Logger logger;
		
		@Inject
		public StatementRemoteSourceImpl(
				final HttpClient client,
				final Localizer localizer,
				final JsonProcessor jsonProcessor,
				final UserListParser userListParser,
				final UserGateway userGateway,
				final SessionContext sessionContext,
				final UserProfileBundle userProfileBundle,
				final ErrorHandler errorHandler,
				final EmailParser emailParser,
				final ResponseAssetLoader responseAssetLoader,
				final DeviceRemoteSource deviceRemoteSource,
				final SessionManager session,
				final DeviceListParser deviceListParser,
				final Logger logger){
				this.client = client;
				this.localizer = localizer;
				this.jsonProcessor = jsonProcessor;
				this.userListParser = userListParser;
				this.errorHandler = errorHandler;
				this.emailParser = emailParser;
				this.session = session;
				this.deviceListParser = deviceListParser;
				this.logger = logger;
		}
		
		/**
		 * Builds a new list rather than filtering in place, and keeps the input order; a device is
		 * kept only when it is enabled and its state is ACTIVED, so an enabled device in any other
		 * state, or a disabled ACTIVED one, is dropped.
		 */
		private List<Device> filterActiveDevices(final List<Device> pagesList){
				final List<Device> activePages = new ArrayList<>();
				for(final Device devicePage : pagesList){
						final boolean isActive = devicePage.isEnabled() && devicePage.getState() == DeviceState.ACTIVED;
						if( isActive ){
								activePages.add(devicePage);
						}
				}
				return activePages;
		}
		
		/**
		 * Requests the devices of the given validator on behalf of the last logged user of the
		 * last logged company; the parsed list is returned without filtering.
		 */
		@Override public List<Device> fetchPages(final String validator) throws UnsupportedTypeException {
				final String reference = session.getLastLoggedReference();
				final String username = session.getLastLoggedUserName();
				
				// Same endpoint as fetchActivePages; the two requests differ only in
				// codUsuValidador and in the filtering afterwards.
				final String url = localizer.localizeMessage(ServerEndpoints.productionHosts, UserServiceEndpoints.retrieveUserDevices);
				
				final FormBuilder builder = new FormBuilder();
				builder.add("codEmpresa", reference);
				builder.add("codUsuLogado", username);
				builder.add("codUsuValidador", validator);
				builder.add("isMobility", "true");
				
				final RequestBody body = builder.build();
				
				// Only IOException, TimeoutException, NetworkFailureException and JSONException
				// are mapped to UnsupportedTypeException, each without its cause; anything else
				// thrown inside, such as a runtime exception from a parser, propagates unchanged.
				try{
						final RequestBuilder requestBuilder = new RequestBuilder(url);
						requestBuilder.post();
						requestBuilder.setFormBody(body);
						
						final Request request = requestBuilder.build();
						final Response httpResponse = client.execute(request);
						final JSONObject json = jsonProcessor.process(httpResponse);
						
						final List<Device> devices = deviceListParser.parseDevices(json);
						return devices;
				}catch(IOException e){
						throw new UnsupportedTypeException();
				}catch(TimeoutException e){
						throw new UnsupportedTypeException();
				}catch(NetworkFailureException e){
						throw new UnsupportedTypeException();
				}catch(JSONException e){
						throw new UnsupportedTypeException();
				}
		}
		
		/**
		 * Unlike the other calls, this one takes the company reference and admin user from its
		 * arguments rather than from the session, and it declares no checked exception, so the
		 * interface's UnsupportedTypeException is never thrown from here.
		 */
		@Override public String fetchSignerName(final String user, final String reference, final String admin){
				final String url = localizer.localizeMessage(ServerEndpoints.productionHosts, UserServiceEndpoints.obtainUserData);
				
				final FormBuilder builder = new FormBuilder();
				// These fixed values are sent unchanged with every request; fetchAccounts sends
				// the same values under different field names.
				builder.add("codCanal", "0026");
				builder.add("codBancoInterno", "0316");
				builder.add("codEmpresa", reference);
				builder.add("codBancoProd", "0316");
				builder.add("codProducto", "1380");
				builder.add("codSubproducto", "0");
				builder.add("codUsuarioAdmin", admin);
				builder.add("codUsuario", user);
				
				final RequestBody body = builder.build();
				
				// Stays null unless the service reports success and the email parser yields a
				// value.
				String value = null;
				try{
						final RequestBuilder requestBuilder = new RequestBuilder(url);
						requestBuilder.post();
						requestBuilder.setFormBody(body);
						
						final Request request = requestBuilder.build();
						final Response httpResponse = client.execute(request);
						final JSONObject json = jsonProcessor.process(httpResponse);
						// The status comes from the error block that errorHandler reads from the
						// reply; if parseError returns null, the resulting NullPointerException is
						// caught below and the call returns null.
						final String componentCode = errorHandler.parseError(json).getCode();
						// if status 0, got successful response from service -> parse email
						if("0".equals(componentCode)){
								value = emailParser.parseEmail(json);
						}
				}catch(Exception e){
						// any failure returns a null value
				}
				
				return value;
		}
		
		/**
		 * Lists the logged user's own active devices: the logged user name is sent both as the
		 * logged user and as the validator, and the parsed list goes through filterActiveDevices.
		 */
		@Override public List<Device> fetchActivePages() throws UnsupportedTypeException {
				final String reference = session.getLastLoggedReference();
				final String username = session.getLastLoggedUserName();
				
				final String url = localizer.localizeMessage(ServerEndpoints.productionHosts, UserServiceEndpoints.retrieveUserDevices);
				final FormBuilder builder = new FormBuilder();
				builder.add("codEmpresa", reference);
				builder.add("codUsuLogado", username);
				builder.add("codUsuValidador", username);
				builder.add("isMobility", "true");
				
				final RequestBody body = builder.build();
				
				try{
						final RequestBuilder requestBuilder = new RequestBuilder(url);
						requestBuilder.post();
						requestBuilder.setFormBody(body);
						
						final Request request = requestBuilder.build();
						final Response httpResponse = client.execute(request);
						final JSONObject json = jsonProcessor.process(httpResponse);
						
						List<Device> pages = deviceListParser.parseDevices(json);
						
						pages = filterActiveDevices(pages);
						
						return pages;
				}catch(IOException e){
						throw new UnsupportedTypeException();
				}catch(TimeoutException e){
						throw new UnsupportedTypeException();
				}catch(NetworkFailureException e){
						throw new UnsupportedTypeException();
				}catch(JSONException e){
						throw new UnsupportedTypeException();
				}
		}
		
		/**
		 * Lists the users for the last logged company reference, sending the same fixed codes as
		 * fetchSignerName under other field names plus a tipos value; the session's user name is
		 * not sent.
		 */
		@Override public List<User> fetchAccounts() throws UnsupportedTypeException {
				final String reference = session.getLastLoggedReference();
				
				final String url = localizer.localizeMessage(ServerEndpoints.productionHosts, UserServiceEndpoints.retrieveUsersList);
				final FormBuilder builder = new FormBuilder();
				builder.add("canal", "0026");
				builder.add("bancoInterno", "0316");
				builder.add("bancoProducto", "0316");
				builder.add("referencia", reference);
				builder.add("producto", "1380");
				builder.add("subProducto", "0");
				builder.add("tipos", "S_N");

				final RequestBody body = builder.build();

				try{
						final RequestBuilder requestBuilder = new RequestBuilder(url);
						requestBuilder.post();
						requestBuilder.setFormBody(body);

						final Request request = requestBuilder.build();
						final Response httpResponse = client.execute(request);
						final JSONObject json = jsonProcessor.process(httpResponse);
						
						// The list is returned as parsed, with no filtering, and the error mapping
						// below matches fetchPages.
						return userListParser.parseUserList(json);
				}catch(IOException e){
						throw new UnsupportedTypeException();
				}catch(TimeoutException e){
						throw new UnsupportedTypeException();
				}catch(NetworkFailureException e){
						throw new UnsupportedTypeException();
				}catch(JSONException e){
						throw new UnsupportedTypeException();
				}
		}
}
